package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * An absent isFourCardCombination flag defaults to false.
 */
data class ShowCombinationHeightPopup(
    @b_2("isFourCardCombination")
    val isFourCardCombination: Boolean = false,
)
