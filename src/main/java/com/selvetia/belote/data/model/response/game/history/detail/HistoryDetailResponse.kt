/*
 * Holds the full detail of one finished game as parsed from JSON by Gson, with each field mapped
 * by its SerializedName key. Every field is nullable, so callers must check each one before use.
 */
package com.selvetia.belote.data.model.response.game.history.detail

import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import com.selvetia.belote.data.model.response.game.initialdata.InitialState
import com.google.gson.annotations.SerializedName

/**
 * The round list can be null, and so can any single RoundHistory inside it.
 */
data class HistoryDetailResponse(
    @SerializedName("finishStatus")
    val finishStatus: Int?,
    @SerializedName("gameScore")
    val gameScore: GameScore?,
    @SerializedName("initialState")
    val initialState: InitialState?,
    @SerializedName("isPlayerWin")
    val isPlayerWin: Boolean?,
    @SerializedName("roundHistories")
    val roundHistories: List<RoundHistory?>?
)
