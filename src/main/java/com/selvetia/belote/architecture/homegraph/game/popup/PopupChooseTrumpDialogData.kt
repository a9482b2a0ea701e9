/*
 * Settings for the trump popup: disableSuit, the trump card and the with-trump flag, defaulting to
 * UNSET, Card() and false.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import com.selvetia.belote.architecture.homegraph.game.card.data.Card
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit

data class PopupChooseTrumpDialogData(
    val callBack: OnTrumpChosenListener? = null,
    val disableSuit: Suit = Suit.UNSET,
    val trumpCard: Card = Card(),
    val withTrump: Boolean = false,
) : PopupChildData()
