/*
 * Shows a text message in a game popup, given either as literal text or as a string resource. The
 * same binding also shows errors: showError writes the primary text, while onData fills the
 * secondary text.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import app.databinding.ConstraintTextBinding

@SuppressLint("ViewConstructor")
internal class PopupMessageDialog(context: Context) :
    BaseGameDialogView<ConstraintTextBinding, PopupMessageDialogData>(context) {

    override fun ConstraintTextBinding.onData(data: PopupMessageDialogData) {
        // Literal text wins over the resource id; if both are null, null is passed on.
        setSecondaryText(
            data.message ?: data.messageRes?.let {
                resources.getString(it)
            }
        )
    }

    /**
     * The visible flag goes to the binding's setVisible, and the error text replaces the primary
     * text.
     */
    override fun showError(visible: Boolean, @StringRes messageRes: Int) {
        contentViewBinding.setVisible(visible)
        contentViewBinding.setPrimaryText(context.getString(messageRes))
    }
}
