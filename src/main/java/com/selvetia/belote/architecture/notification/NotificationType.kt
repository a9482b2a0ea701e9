/*
 * showNotification passes the chosen kind to the notification layout's binding.
 */
package com.selvetia.belote.architecture.notification

/** Kind of a top notification; it picks the notification's colour. */
enum class NotificationType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
