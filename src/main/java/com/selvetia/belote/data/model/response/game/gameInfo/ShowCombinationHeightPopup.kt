package com.selvetia.belote.data.model.response.game.gameInfo

import v8.b_2

/**
 * An absent isFourCardCombination flag defaults to false.
 */
data class ShowCombinationHeightPopup(
    @b_2("isFourCardCombination")
    val isFourCardCombination: Boolean = false,
)
