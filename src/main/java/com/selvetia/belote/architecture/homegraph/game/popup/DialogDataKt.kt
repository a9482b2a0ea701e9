/*
 * Builds the ButtonData for a cancel button. By default it uses the cancel string, the STROKE
 * style and a listener that only calls the default onButtonClicked of OnDialogButtonClickListener.
 */
@file:JvmName("DialogDataKt")

package com.selvetia.belote.architecture.homegraph.game.popup

import android.view.View
import androidx.annotation.StringRes
import com.selvetia.belote.R

fun getDefaultCancelButton(
    @StringRes textResId: Int = R.string.button_text_cancel,
    onCancelClickListener: OnDialogButtonClickListener = object : OnDialogButtonClickListener {
        override fun onButtonClicked(view: View, baseGameDialogView: GameDialogInterface) {
            // Delegates to the interface's default implementation.
            super.onButtonClicked(view, baseGameDialogView)
        }
    },
    buttonStyle: ButtonStyle = ButtonStyle.STROKE
): ButtonData {
    return ButtonData(
        textResId = textResId,
        clickListener = onCancelClickListener,
        buttonStyle = buttonStyle
    )
}
