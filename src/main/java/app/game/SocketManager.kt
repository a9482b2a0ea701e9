package app.game

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.api.GameApi
import app.config.AppConfig
import app.delegates.HandlerDelegates
import app.logging.LoggerDelegates
import com.selvetia.belote.helpers.Logger
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import microsoft.aspnet.signalr.client.InvalidStateException
import ua.ConnectionState
import java.util.Locale

object SocketManager {
	private val log: Logger by LoggerDelegates.create()
	val handler: Handler by HandlerDelegates.create(this)

	/**
	 * The state value is never set in this object.
	 */
	val connectionState = MutableLiveData<ConnectionState>()
	val callbacks = mutableMapOf<String, ClassCallback<Any>>()
	val connections = mutableMapOf<String, HubConnection>()

	var hubConnection: ya.a_2? = null
	var hubProxy: ya.f_2? = null

	init {
		GameApi.platformComponent = wa.a_2()
	}

	fun connect() {
		hubConnection?.apply {
			try {
				// An NPE from the teardown leaves the old references in place; the new assignment
				// below replaces them anyway.
				j()
				hubProxy = null
				hubConnection = null
			} catch (e: NullPointerException) {
				e.printStackTrace()
			}
		}
		// Any previous connection is handled first so only one hubConnection is held at a time.
		hubConnection = ya.a_2(AppConfig.generalConfig?.urls?.webSocketUrl).also {
			// A freshly built connection must start Disconnected, otherwise connect aborts with
			// InvalidStateException.
			if (it.r != ConnectionState.Disconnected) {
				throw InvalidStateException(it.r)
			}
			// Lowercased with the device locale, so the key used in it.y follows that locale's
			// case rules.
			val hubName = "gzHub".lowercase(Locale.getDefault())
			it.e("Creating hub proxy: $hubName")
			// Reuses a proxy already registered under the same name instead of creating a
			// duplicate.
			val proxy = if (it.y.containsKey(hubName)) {
				it.y[hubName]
			} else {
				ya.f_2(it, it.a).also { connection ->
					it.y[hubName] = connection
				}
			}
			hubProxy = proxy
			it.n = HubClosedListener
			// Locks on the FirebaseMessaging class while getting the instance.
			val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
				FirebaseMessaging.getInstance(x7.d_2.c())
			}
			firebaseMessaging.e().c(androidx.fragment.app.x_2(it, 4))
			it.m = HubErrorListener
			it.l = HubConnectedListener
		}
	}

	/**
	 * False whenever no connection has been created yet.
	 */
	val isConnected get() = hubConnection?.r == ConnectionState.Connected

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
}
