/*
 * A started, not bound, service that acts only when the user removes the app's task: it then
 * cancels every notification this app posted and stops itself.
 */
package com.selvetia.belote.architecture.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat

/** Started by the splash screen; clears the app's notifications when its task is removed. */
class KillNotificationsService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        NotificationManagerCompat.from(this).cancelAll()
        stopSelf()
    }
}
