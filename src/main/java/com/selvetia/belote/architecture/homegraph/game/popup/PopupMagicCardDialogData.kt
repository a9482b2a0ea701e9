/*
 * Carries the card id list; a null or empty list leaves both cards unset.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

internal data class PopupMagicCardDialogData(val cards: List<Int>? = null) : PopupChildData()
