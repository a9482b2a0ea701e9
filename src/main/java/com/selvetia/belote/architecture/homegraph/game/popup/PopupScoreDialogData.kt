/*
 * Score text, which may be null, and the string resource for its label.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.StringRes

internal data class PopupScoreDialogData(
    val score: String?,
    @StringRes val messageRes: Int
) : PopupChildData()
