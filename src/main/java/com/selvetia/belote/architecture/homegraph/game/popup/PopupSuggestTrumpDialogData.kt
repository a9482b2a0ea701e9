/*
 * Holds the one card to show; it defaults to null.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import com.selvetia.belote.architecture.homegraph.game.card.data.Card

internal data class PopupSuggestTrumpDialogData(val card: Card? = null) : PopupChildData()
