/*
 * Gson model that pairs a combination's details with an isPlayer flag, which defaults to false.
 */
package com.selvetia.belote.data.model.response.game.open

import com.google.gson.annotations.SerializedName

data class OpenBeloteCombination(
    @SerializedName("isPlayer")
    val isPlayer: Boolean = false,
    @SerializedName("combination")
    val combinationInfo: OpenBeloteCombinationInfo? = null
)
