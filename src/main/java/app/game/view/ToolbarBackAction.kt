/*
 * Sends a back press to the toolbar's activity, and does nothing when the toolbar's context is not
 * an Activity.
 */
package app.game.view

import android.app.Activity
import com.selvetia.belote.view.MainToolbar

class ToolbarBackAction(
    private val toolbar: MainToolbar
) : () -> Unit {
    override fun invoke() {
        val context = toolbar.context
        if (context is Activity) {
            context.onBackPressed()
        }
    }
}
