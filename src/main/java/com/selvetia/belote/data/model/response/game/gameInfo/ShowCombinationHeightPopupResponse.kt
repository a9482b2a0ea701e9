package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property isFourCard maps to the wire key "isFourCardCombination".
 */
data class ShowCombinationHeightPopupResponse(
    @b_2("isFourCardCombination")
    val isFourCard: Boolean = false,
)
