/*
 * Maps the isFourCardCombination key onto the shorter isFourCard property, default false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ShowCombinationHeightPopupResponse(
    @SerializedName("isFourCardCombination")
    val isFourCard: Boolean = false,
)
