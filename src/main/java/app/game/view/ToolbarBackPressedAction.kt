/*
 * Runs the Back state's callback if set; any other state throws on the cast.
 */
package app.game.view

import com.selvetia.belote.data.model.enums.ToolbarState

class ToolbarBackPressedAction(
    private val state: ToolbarState
) : () -> Unit {
    override fun invoke() {
        (state as ToolbarState.Back).onBackPressed?.invoke()
    }
}
