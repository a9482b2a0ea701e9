/*
 * Holds the totals for the player and the opponent, plus an optional per-round breakdown; a
 * missing total reads as 0.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class GameScore(
    @SerializedName("playerGameScore") val playerGameScore: Int = 0,
    @SerializedName("opponentGameScore") val opponentGameScore: Int = 0,
    @SerializedName("roundsScores") val roundsScores: List<RoundScore>? = null
)
