/*
 * Lists the meld combinations, each with a numeric value from 1 to 8, and maps each one to a
 * multiplier label and a message string.
 */
package com.selvetia.belote.data.model.enums

import com.selvetia.belote.R

enum class Combination(val value: Int) {
    TIERCE1(1),
    TIERCE2(2),
    TIERCE3(3),
    FIFTY1(4),
    FIFTY2(5),
    HUNDRED(6),
    FOURCARDS1(7),
    FOURCARDS2(8);

    val textResId
        get() = when (this) {
            TIERCE1, FIFTY1, HUNDRED, FOURCARDS1 -> R.string.combinationX1
            TIERCE2, FIFTY2, FOURCARDS2 -> R.string.combinationX2
            TIERCE3 -> R.string.combinationX3
        }

    val combinationMessageResId
        get() = when (this) {
            TIERCE1 -> R.string.combinationTierceX1
            TIERCE2 -> R.string.combinationTierceX2
            TIERCE3 -> R.string.combinationTierceX3
            FIFTY1 -> R.string.combinationFiftyX1
            FIFTY2 -> R.string.combinationFiftyX2
            HUNDRED -> R.string.combinationHundred
            FOURCARDS1 -> R.string.combinationFourCardsX1
            FOURCARDS2 -> R.string.combinationFourCardsX2
        }
}
