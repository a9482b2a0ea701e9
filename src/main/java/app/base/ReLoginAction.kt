/*
 * Function object for the another-device dialog that calls performReLogin on the activity.
 */
package app.base

class ReLoginAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.performReLogin()
    }
}
