/*
 * Pairs a suit with a QuanshSurStatus; neither may be null, so the dialog always gets both.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.data.model.enums.QuanshSurStatus

internal data class PopupQuanshSurDialogData(
    val suit: Suit,
    val status: QuanshSurStatus
) : PopupChildData()
