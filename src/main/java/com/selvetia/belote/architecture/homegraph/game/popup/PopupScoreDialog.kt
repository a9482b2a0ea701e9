/*
 * Shows a labelled score: the label comes from a string resource, and the score text, which may be
 * null, is passed through unchanged.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import app.databinding.LinearTextsBinding

internal class PopupScoreDialog(context: Context) :
    BaseGameDialogView<LinearTextsBinding, PopupScoreDialogData>(context) {

    override fun LinearTextsBinding.onData(data: PopupScoreDialogData) {
        setFirstValue(resources.getString(data.messageRes))
        setSecondValue(data.score)
    }
}
