package com.selvetia.belote.data.model.request

/**
 * Reports a notification's status; partnerId defaults to "2", and it and status stay mutable.
 */
data class NotificationStatePayload(
    var partnerId: String? = "2",
    var status: Int,
    val clientId: String?,
    val notificationId: String?
)
