/*
 * Gives its coroutines a main-dispatcher context, so work launched in this scope runs on the main
 * thread.
 */
package app.network

import app.api.GameApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class InitialDataService : CoroutineScope {
	private val scope = CoroutineScope(Dispatchers.Main)
	private val api = GameApi()
	override val coroutineContext: CoroutineContext
		get() = scope.coroutineContext
}
