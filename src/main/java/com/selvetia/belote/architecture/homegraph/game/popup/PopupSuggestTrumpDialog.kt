/*
 * Shows a single card in a popup, handing the data's card, which may be null, straight to the card
 * binding.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import app.databinding.CardBinding

internal class PopupSuggestTrumpDialog(context: Context) :
    BaseGameDialogView<CardBinding, PopupSuggestTrumpDialogData>(context) {

    override fun CardBinding.onData(data: PopupSuggestTrumpDialogData) {
        setCard(data.card)
    }
}
