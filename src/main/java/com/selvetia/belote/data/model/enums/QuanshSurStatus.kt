/*
 * Three statuses, each mapped to a message, a title, a positive-button string and an icon. NONE
 * maps to the line string and the empty icon.
 */
package com.selvetia.belote.data.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvetia.belote.R

enum class QuanshSurStatus {
    NONE, QUANSH, SUR;

    @StringRes
    fun getMessageText(): Int = when (this) {
        NONE -> R.string.line
        QUANSH -> R.string.quansh_message_text
        SUR -> R.string.sur_message_text
    }

    @StringRes
    fun getTitle(): Int = when (this) {
        NONE -> R.string.line
        QUANSH -> R.string.quansh
        SUR -> R.string.sur
    }

    @StringRes
    fun getPositiveButtonText(): Int = when (this) {
        NONE -> R.string.line
        QUANSH -> R.string.quansh_yes
        SUR -> R.string.sur_yes
    }

    @DrawableRes
    fun getIcon(): Int = when (this) {
        NONE -> R.drawable.ic_empty
        QUANSH -> R.drawable.ic_quansh
        SUR -> R.drawable.ic_sur
    }

    companion object {
        @JvmStatic
        fun byValue(value: Int) = values()[value]
    }
}
