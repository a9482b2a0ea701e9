/*
 * Tracks one registered broadcast receiver globally and unregisters it on request.
 */
package misc

import android.app.Activity
import android.content.BroadcastReceiver

/**
 * The receiver registered with an activity while a downloaded apk is being installed; null when
 * none is registered.
 */
var installReceiver: BroadcastReceiver? = null

/**
 * Unregisters the install receiver from [activity], if one is registered, and forgets it.
 */
fun unregisterInstallReceiver(activity: Activity) {
    installReceiver?.let { activity.unregisterReceiver(it) }
    // Cleared so that a repeat call is a no-op instead of unregistering twice.
    installReceiver = null
}
