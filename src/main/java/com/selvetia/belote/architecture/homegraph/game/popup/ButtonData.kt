package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.StringRes

/**
 * This is the data holder for each button that can be used by each [BaseGameDialogView].
 *
 * @property [textResId] The string resource id for the default text of the button.
 *
 * @property [clickListener] It is nullable and has a default value to null because not all dialogs have all buttons.
 * If a button's clickListener is null then that button is left unconfigured and is not made visible.
 */
data class ButtonData(
    @StringRes
    val textResId: Int,
    val clickListener: OnDialogButtonClickListener? = null,
    val buttonStyle: ButtonStyle = ButtonStyle.SECONDARY
)
