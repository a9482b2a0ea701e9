/*
 * Adapts a Kotlin function to NavController's destination listener and passes each callback
 * through unchanged. Equality and hash follow the wrapped function, so any FunctionAdapter
 * listener that delegates to the same function counts as equal, for example two wrappers built
 * around one function.
 */
package app.misc

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.FunctionAdapter

internal class DestinationListenerWrapper(
    val function: (NavController, NavDestination, Bundle?) -> Unit
) : NavController.OnDestinationChangedListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        function(controller, destination, arguments)
    }

    override fun equals(other: Any?): Boolean = other is NavController.OnDestinationChangedListener && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
