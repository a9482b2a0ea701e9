package com.selvetia.belote.data.model.response.game.gameInfo

import v8.b_2

/**
 * Property isFourCard maps to the wire key "isFourCardCombination".
 */
data class ShowCombinationHeightPopupResponse(
    @b_2("isFourCardCombination")
    val isFourCard: Boolean = false,
)
