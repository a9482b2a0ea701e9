package com.selvetia.belote.architecture.notification

/** The push notification the app was opened from, to be reported as read. */
data class NotificationBody(
    val notificationId: String,
    val clientId: String?,
)
