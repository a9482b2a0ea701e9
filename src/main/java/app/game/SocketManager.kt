package app.game

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.api.GameApi
import app.login.LogTag
import app.login.LogTagDelegate
import app.login.UserData
import app.threading.mainHandlerDelegate
import com.github.signalr4j.client.ConnectionState
import com.github.signalr4j.client.InvalidStateException
import com.github.signalr4j.client.SignalRFuture
import com.github.signalr4j.client.http.android.AndroidPlatformComponent
import com.github.signalr4j.client.hubs.HubConnection as LobbyConnection
import com.github.signalr4j.client.hubs.HubProxy
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import config.generalConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SocketManager {
	private val log: LogTag by LogTagDelegate()
	val handler: Handler by mainHandlerDelegate()

	/**
	 * The state value is never set in this object.
	 */
	val connectionState = MutableLiveData<ConnectionState>()
	val callbacks = mutableMapOf<String, ClassCallback<Any>>()
	val connections = mutableMapOf<String, HubConnection>()

	var hubConnection: LobbyConnection? = null
	var hubProxy: HubProxy? = null

	init {
		GameApi.platformComponent = AndroidPlatformComponent()
	}

	fun connect() {
		hubConnection?.apply {
			try {
				// An NPE from the teardown leaves the old references in place; the new assignment
				// below replaces them anyway.
				stop()
				hubProxy = null
				hubConnection = null
			} catch (e: NullPointerException) {
				e.printStackTrace()
			}
		}
		// Any previous connection is handled first so only one hubConnection is held at a time.
		hubConnection = LobbyConnection(generalConfig?.urls?.webSocketUrl).also {
			// A freshly built connection must start Disconnected, otherwise connect aborts with
			// InvalidStateException.
			if (it.state != ConnectionState.Disconnected) {
				throw InvalidStateException(it.state)
			}
			// createHubProxy lowercases the name with the device locale and reuses a proxy already
			// registered under the same name instead of creating a duplicate.
			hubProxy = it.createHubProxy("gzHub")
			it.closed(HubClosedListener)
			// The connection starts once the push token request has completed, whatever its result.
			FirebaseMessaging.getInstance().token.addOnCompleteListener { _ -> startLobby(it) }
			it.error(HubErrorListener)
			it.connected(HubConnectedListener)
		}
	}

	/**
	 * The lobby knows the player by the game token the connection carries. Lobby frames are handed
	 * to [initSkillGameResponseHandler], which calls the callback registered under the frame's event
	 * name; state changes are posted to [connectionState].
	 */
	private fun startLobby(connection: LobbyConnection) {
		UserData.user?.gameToken?.takeIf { it.isNotEmpty() }?.let { connection.addHeader("Authorization", it) }
		connection.received { json -> GlobalScope.launch { initSkillGameResponseHandler(json) } }
		connection.stateChanged { _, new -> connectionState.postValue(new) }
		connection.start()
	}

	/**
	 * False whenever no connection has been created yet.
	 */
	val isConnected get() = hubConnection?.state == ConnectionState.Connected

	fun isGameConnected(gameId: String): Boolean {
		// Unknown gameId counts as not connected.
		return connections[gameId]?.connectionState == HubConnectionState.CONNECTED
	}

	fun unsubscribe(hubName: String, gameId: Int) {
		// gameId is converted to String to match the keys of connections.
		connections[gameId.toString()]?.remove(hubName)
	}

	fun removeCallback(key: String) {
		callbacks.remove(key)
	}

	/**
	 * Registers the lobby callback of [event]; the payload is read into [T].
	 */
	inline fun <reified T> on(event: String, noinline callback: (T) -> Unit) {
		@Suppress("UNCHECKED_CAST")
		callbacks[event] = ClassCallback(callback, T::class.java) as ClassCallback<Any>
	}

	/**
	 * Invokes [method] on the lobby hub; the caller checks that it is connected.
	 */
	inline fun <reified T> subscribe(method: String, vararg args: Any?): SignalRFuture<T> =
		hubProxy!!.invoke(T::class.java, method, *args)

	/**
	 * Invokes [methodName] on the game connection of [groupName], or a not-connected future.
	 */
	inline fun <reified T> safeInvoke(
		groupName: Int,
		methodName: String,
		args: List<Any?> = emptyList()
	): io.reactivex.Single<T> = invokeIfConnected(groupName, methodName, *args.toTypedArray())

	inline fun <reified T> invokeIfConnected(gameId: Int, method: String, vararg args: Any?): io.reactivex.Single<T> =
		connections[gameId.toString()]?.takeIf { isGameConnected(gameId.toString()) }
			?.invoke(T::class.java, method, *args)?.toV2()
			?: futures.ConnectionFutures.notConnected()

	/**
	 * Subscribes [callback] to [event] on the game connection of [gameId] while it is connected.
	 */
	inline fun <reified T> subscribeToGame(gameId: Int, event: String, noinline callback: (T) -> Unit) {
		connections[gameId.toString()]?.takeIf { isGameConnected(gameId.toString()) }?.on(
			event,
			{ value: T -> handler.post { callback(value) } },
			T::class.java
		)
	}
}

/**
 * RxJava 3 single of the game hub client seen as the RxJava 2 single the game code subscribes to.
 */
@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.rxjava3.core.Single<*>.toV2(): io.reactivex.Single<T> =
	io.reactivex.Single.create<Any> { emitter ->
		val disposable = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
		emitter.setCancellable { disposable.dispose() }
	} as io.reactivex.Single<T>

private object HubClosedListener : Runnable {
	override fun run() {
		LogTag("SocketManager").log("lobby hub closed")
	}
}

private object HubConnectedListener : Runnable {
	override fun run() {
		LogTag("SocketManager").log("lobby hub connected")
	}
}

private object HubErrorListener : com.github.signalr4j.client.ErrorCallback {
	override fun onError(error: Throwable?) {
		error?.printStackTrace()
	}
}
