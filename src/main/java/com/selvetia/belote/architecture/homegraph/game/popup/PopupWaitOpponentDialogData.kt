/*
 * Countdown length in seconds, an optional message resource, and the callback run when the
 * countdown finishes.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.StringRes

internal data class PopupWaitOpponentDialogData(
    val timerSize: Int,
    @StringRes val message: Int?,
    val onTimerFinish: (PopupWaitOpponentDialog) -> Unit
) : PopupChildData()
