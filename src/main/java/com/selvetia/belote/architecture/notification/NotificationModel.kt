package com.selvetia.belote.architecture.notification

import androidx.annotation.StringRes

/**
 * A short notification shown at the top of the screen: its text is [message], or else the string
 * [messageRes]. It hides itself after [duration] ms; with [isAlertEnabled] it also sounds the
 * device's notification tone.
 */
data class NotificationModel(
    val type: NotificationType = NotificationType.INFO,
    @StringRes val messageRes: Int? = null,
    val message: String? = null,
    val duration: Long = 3_000,
    val isAlertEnabled: Boolean = false,
)
