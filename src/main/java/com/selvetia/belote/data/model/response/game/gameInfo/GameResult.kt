/*
 * Carries a finished game's outcome: the final score, whether the player won, how the game ended
 * and each side's time.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.selvetia.belote.api.adapters.GameFinishStatusDeserializer
import com.selvetia.belote.data.model.enums.GameFinishStatus
import com.google.gson.annotations.JsonAdapter

data class GameResult(
    val gameScore: GameScore,
    val isPlayerWin: Boolean,
    @JsonAdapter(GameFinishStatusDeserializer::class)
    val gameFinishStatus: GameFinishStatus? = null,
    val playerGameTime: Double,
    val opponentGameTime: Double
)
