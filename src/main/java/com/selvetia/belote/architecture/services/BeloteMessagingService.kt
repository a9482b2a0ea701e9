/*
 * Each push builds a fresh intent, channel, pending intent and notification, and posts only when
 * the user allows notifications. One time-based number serves as both the pending intent's request
 * code and the notification id.
 */
package com.selvetia.belote.architecture.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvetia.belote.R
import com.selvetia.belote.architecture.splashgraph.SplashActivity

/**
 * Shows a push received while the app runs; a tap opens the splash screen with the push's
 * "notificationId" and "clientId", as the system does for pushes received in the background.
 * The token is sent to the platform by the home screen.
 */
class BeloteMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A missing key puts a null extra. CLEAR_TOP removes activities above a splash already in
        // the task.
        val intent = Intent(this, SplashActivity::class.java)
            .putExtra("notificationId", data["notificationId"])
            .putExtra("clientId", data["clientId"])
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE exists from API 23 (M), so older versions pass UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Milliseconds cut to Int give pushes at different times different codes. A new
        // notification then does not replace an earlier one, and UPDATE_CURRENT does not rewrite
        // the earlier one's extras.
        val requestCode = System.currentTimeMillis().toInt()
        val manager = NotificationManagerCompat.from(this)
        // Creating an existing channel again keeps it; below API 26 the call does nothing.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.notification))
                .build()
        )
        // The title falls back from the notification payload to the data title to the app name;
        // the text can stay null.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(message.notification?.title ?: data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, requestCode, intent, flags))
            .build()
        if (manager.areNotificationsEnabled()) {
            manager.notify(requestCode, notification)
        }
    }

    private companion object {
        const val CHANNEL_ID = "belote_notifications"
    }
}
