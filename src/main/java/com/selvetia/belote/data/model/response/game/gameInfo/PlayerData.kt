/*
 * Holds a player's hand, allowed steps and time values.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * Missing keys yield zero times, empty cards and null validSteps.
 */
data class PlayerData(
    @SerializedName("gameTime")
    val gameTime: Int = 0,
    @SerializedName("cards")
    val cards: List<Int> = emptyList(),
    @SerializedName("validSteps")
    val validSteps: List<Int>? = null,
    @SerializedName("stepTime")
    val stepTime: Int = 0
)
