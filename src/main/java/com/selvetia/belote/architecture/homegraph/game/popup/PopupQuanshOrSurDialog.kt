package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import app.databinding.RoundScoreItemBindingBase

internal class PopupQuanshOrSurDialog(context: Context) :
    BaseGameDialogView<RoundScoreItemBindingBase, PopupQuanshSurDialogData>(context) {

    /**
     * Status and suit are both required by the data class, so neither is ever null here.
     */
    override fun RoundScoreItemBindingBase.onData(data: PopupQuanshSurDialogData) {
        setQuanshSurStatus(data.status)
        setSuit(data.suit)
    }
}
