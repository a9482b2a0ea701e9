/*
 * Pair of Int timing values read by Gson, each defaulting to 0 when its key is missing.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class DecisionInfo(
    @SerializedName("gameTime")
    val gameTime: Int = 0,
    @SerializedName("stepTime")
    val stepTime: Int = 0,
)
