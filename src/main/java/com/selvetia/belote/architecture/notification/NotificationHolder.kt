/*
 * Static through JvmStatic so that layouts can call it; it only runs the action with the clicked
 * view.
 */
package com.selvetia.belote.architecture.notification

import android.view.View

/** Click target of a notification view: hands the clicked view to the notification's action. */
object NotificationHolder {
    @JvmStatic
    fun onViewClick(action: (View) -> Unit, view: View) {
        action(view)
    }
}
