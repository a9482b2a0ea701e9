/*
 * Reports a chosen rank with its view and checkbox state; onTrumpChosen defaults to nothing.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.view.View
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank

interface OnCombinationRankChosenCallBack {
    fun onRankChosen(view: View, rank: Rank, trumpChecked: Boolean)
    fun onTrumpChosen(checked: Boolean) { }
}
