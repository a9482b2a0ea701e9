/*
 * Stake event read by Gson; currentStake is a Short, so its JSON number must fit -32768 to 32767.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class DoubleStakeData(
    @SerializedName("isPlayer")
    val isPlayer: Boolean = false,
    @SerializedName("currentStake")
    val currentStake: Short = 0,
)
