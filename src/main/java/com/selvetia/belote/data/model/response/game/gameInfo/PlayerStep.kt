/*
 * Describes one step of play, mapped by Gson from JSON.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * It pairs PlayerStepInfo for player and opponent with board data; all but isPlayerPlayed default
 * to null.
 */
data class PlayerStep(
    @SerializedName("isPlayerPlayed")
    val isPlayerPlayed: Boolean = false,
    @SerializedName("cardId")
    val cardId: Int? = null,
    @SerializedName("playerStepInfo")
    val playerStepInfo: PlayerStepInfo? = null,
    @SerializedName("opponentStepInfo")
    val opponentStepInfo: PlayerStepInfo? = null,
    @SerializedName("boardStepData")
    val boardStepData: BoardStepData? = null
)
