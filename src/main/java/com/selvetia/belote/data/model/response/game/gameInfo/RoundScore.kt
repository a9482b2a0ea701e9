/*
 * Holds one round's scores for the player and the opponent as parsed by Gson, and formats card and
 * extra points as display strings.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.selvetia.belote.data.Mock
import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.google.gson.annotations.SerializedName

/**
 * The quansh/sur statuses are QuanshSurStatus ordinals that default to NONE, while the trump
 * fields stay null when their keys are absent.
 */
data class RoundScore(
    @SerializedName("playerTrump") val playerTrump: Int? = null,
    @SerializedName("playerRoundScore") val playerRoundScore: Int = 0,
    @SerializedName("playerRoundCardsPoints") val playerRoundCardsPoints: Int = 0,
    @SerializedName("playerRoundExtraPoints") val playerRoundExtraPoints: Int = 0,
    @SerializedName("opponentTrump") val opponentTrump: Int? = null,
    @SerializedName("opponentRoundScore") val opponentRoundScore: Int = 0,
    @SerializedName("opponentRoundCardsPoints") val opponentRoundCardsPoints: Int = 0,
    @SerializedName("opponentRoundExtraPoints") val opponentRoundExtraPoints: Int = 0,
    @SerializedName("playerQuanshSurStatus") val playerQuanshSurStatus: Int = QuanshSurStatus.NONE.ordinal,
    @SerializedName("opponentQuanshSurStatus") val opponentQuanshSurStatus: Int = QuanshSurStatus.NONE.ordinal,
) {

    // Not serialized; filled with a random value from the mock data
    val won: Boolean = Mock.randomBoolean

    /**
     * Extra points are appended only when positive: cards 120 with extras 20 give "120+20", while
     * extras of 0 or below give just "120".
     */
    val opponentExtraPoints: String
        get() = if (opponentRoundExtraPoints > 0) {
            "$opponentRoundCardsPoints+$opponentRoundExtraPoints"
        } else {
            "$opponentRoundCardsPoints"
        }
    /**
     * Uses the same format for the player side, so 90 cards with 0 extras give "90".
     */
    val playerExtraPoints: String
        get() = if (playerRoundExtraPoints > 0) {
            "$playerRoundCardsPoints+$playerRoundExtraPoints"
        } else {
            "$playerRoundCardsPoints"
        }
}
