/*
 * Gson-mapped board state; topCard defaults to 0 and onBoardCards to an empty list, while the rest
 * are nullable.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class BoardData(
    @SerializedName("isPlayerDecisionTime")
    val isPlayerDecisionTime: Boolean? = null,
    @SerializedName("trump")
    val trump: Int? = 0,
    @SerializedName("topCard")
    val topCard: Int = 0,
    @SerializedName("lastBeat")
    val lastBeat: LastBeat? = null,
    @SerializedName("isPlayerSetTrump")
    val isPlayerSetTrump: Boolean? = null,
    @SerializedName("onBoardCards")
    val onBoardCards: List<Int?> = ArrayList(),
    @SerializedName("magicCards")
    val magicCards: List<Int?>? = null,
    @SerializedName("isPlayerTurn")
    val isPlayerTurn: Boolean? = null,
)
