/*
 * Function object for the another-device dialog that calls performLogout on the activity.
 */
package app.base

class LogoutAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.performLogout()
    }
}
