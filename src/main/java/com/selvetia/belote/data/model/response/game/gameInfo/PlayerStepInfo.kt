/*
 * Gives one side's timing, allowed moves and opened card for a step.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * JSON key openedCard fills openedCardId; openedCardIndex defaults to -1.
 */
data class PlayerStepInfo(
    @SerializedName("gameTime")
    val gameTime: Int = 0,
    @SerializedName("stepTime")
    val stepTime: Int = 0,
    @SerializedName("validSteps")
    val validSteps: List<Int>? = null,
    @SerializedName("openedCard")
    val openedCardId: Int = 0,
    @SerializedName("openedCardIndex")
    val openedCardIndex: Int = -1
)
