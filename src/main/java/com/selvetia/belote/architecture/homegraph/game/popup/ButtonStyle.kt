/*
 * Maps each popup button style to the theme and the background that BaseGameDialogView applies to
 * a button.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.selvetia.belote.R

enum class ButtonStyle {
    PRIMARY, SECONDARY, STROKE;

    @StyleRes
    fun getTheme() = when (this) {
        PRIMARY -> R.style.PopupButtonStyle
        SECONDARY -> R.style.PopupButtonStyle_Secondary
        STROKE -> R.style.PopupButtonStyle_Secondary_Stroke
    }

    @DrawableRes
    fun getBackground() = when (this) {
        PRIMARY -> R.drawable.bg_primary_button_flat
        SECONDARY -> R.drawable.bg_secondary_button_flat
        STROKE -> R.drawable.bg_stroke_button
    }
}
