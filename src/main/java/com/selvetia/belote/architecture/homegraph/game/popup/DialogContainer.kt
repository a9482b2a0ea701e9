package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.misc.replaceView

/**
 * This is the container that will hold all the game dialogs.
 * We use a [FrameLayout] container because the dialogs are added to fill it completely.
 */
class DialogContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Adds the dialog, unless a dialog of the same type is already shown as the first child
     * or this dialog is already in the container.
     */
    fun addDialog(dialog: View) {

        // Dialogs are compared by class name against the first child only, so a second instance of
        // the same dialog type is refused.
        val isAlreadyShown = dialog.javaClass.name == currentPopup?.javaClass?.name

        if (isAlreadyShown) return

        // Dialogs are added to fill the container completely.
        if (indexOfChild(dialog) == -1) {
            replaceView(dialog, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    fun removeDialog(dialog: View) {
        if (indexOfChild(dialog) != -1) {
            removeView(dialog)
        }
    }

    /**
     * Only the first child counts as the current popup; later dialogs never receive showError.
     */
    private val currentPopup: GameDialogInterface? get() =
        if (childCount > 0 && getChildAt(0) is GameDialogInterface) {
            getChildAt(0) as GameDialogInterface
        } else {
            null
        }

    /**
     * If no dialog is shown, the error is dropped.
     */
    fun showError(isError: Boolean, @StringRes errorCode: Int) {
        currentPopup?.showError(isError, errorCode)
    }
}
