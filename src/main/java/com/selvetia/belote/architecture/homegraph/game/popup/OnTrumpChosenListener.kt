/*
 * Reports the picked suit with its view; onWithTrumpCardSelected does nothing unless overridden.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.view.View
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit

interface OnTrumpChosenListener {
    fun onTrumpChosen(view: View, suit: Suit)
    fun onWithTrumpCardSelected(checked: Boolean) { }
}
