/*
 * Shows up to two cards from a list of integer card ids: onData turns the first id into the first
 * card and the second id, if there is one, into the second card.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import app.databinding.CardPairBinding
import com.selvetia.belote.architecture.homegraph.game.card.data.getCard

internal class PopupMagicCardDialog(context: Context) :
    BaseGameDialogView<CardPairBinding, PopupMagicCardDialogData>(context) {

    override fun CardPairBinding.onData(data: PopupMagicCardDialogData) {
        data.cards?.apply {
            takeIf { it.isNotEmpty() }?.let { idList ->
                setFirstCard(idList.first().getCard())
                // A one-element list passes null here, so the second slot gets no card.
                setSecondCard(idList.getOrNull(1)?.getCard())
            }
        }
    }
}
