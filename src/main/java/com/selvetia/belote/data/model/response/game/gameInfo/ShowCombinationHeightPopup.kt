/*
 * Carries the isFourCardCombination flag from JSON, false when not given.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ShowCombinationHeightPopup(
    @SerializedName("isFourCardCombination")
    val isFourCardCombination: Boolean = false,
)
