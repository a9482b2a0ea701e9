/*
 * Boolean LiveData of connectivity, fed by three sources that are registered only while it has
 * active observers. These are a network callback, a receiver checking Wi-Fi and mobile, and a
 * receiver checking the active network. Each source posts independently, so the latest one to fire
 * sets the value. onActive and onInactive must stay paired, since Android throws when
 * unregistering a receiver that is not registered.
 */
package app.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import app.misc.connectivityManager

class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private class ConnectivityReceiver(
        private val onConnectivityChanged: (Boolean) -> Unit
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored. A type with no network info counts as disconnected, and
            // connecting counts as connected.
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val isConnected = with(context.connectivityManager) {
                    val isWifiConnected = getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnectedOrConnecting ?: false
                    val isMobileConnected = getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnectedOrConnecting ?: false
                    isWifiConnected || isMobileConnected
                }
                onConnectivityChanged(isConnected)
            }
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Posts true whenever any network matching the default request appears.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Posts false for each lost network, whatever other networks remain.
            postValue(false)
        }
    }

    @Suppress("DEPRECATION")
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // True only when an active network exists and is connected or connecting.
            postValue(context.connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true)
        }
    }

    /**
     * Created on the first onActive and reused, so the same instance is registered and later
     * unregistered.
     */
    private val receiverLazy = lazy {
        ConnectivityReceiver(::postValue)
    }

    override fun onActive() {
        super.onActive()
        context.connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(), networkCallback)
        context.registerReceiver(
            receiverLazy.value,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        super.onInactive()
        context.connectivityManager.unregisterNetworkCallback(networkCallback)

        context.unregisterReceiver(receiver)
        context.unregisterReceiver(receiverLazy.value)
    }
}
