/*
 * Single-method callback getting the tapped view and its combination; usable as a lambda.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.view.View
import com.selvetia.belote.data.model.enums.Combination

fun interface OnCombinationChosenCallBack {
    fun onCombinationChosen(
        view: View,
        combinationValue: Combination,
    )
}
