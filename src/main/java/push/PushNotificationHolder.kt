/*
 * Holds one notification body in process memory, and it is lost when the process dies.
 */
package push

import com.selvetia.belote.architecture.notification.NotificationBody

/** The push notification the app was started from, kept until the home screen reports it as read. */
object PushNotificationHolder {
    var notificationBody: NotificationBody? = null
}
