package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Most fields are nullable so a missing key stays distinguishable from false or empty.
 */
data class BoardData(
    @b_2("isPlayerDecisionTime")
    val isPlayerDecisionTime: Boolean? = null,
    @b_2("trump")
    val trump: Int? = 0,
    @b_2("topCard")
    val topCard: Int = 0,
    @b_2("lastBeat")
    val lastBeat: LastBeat? = null,
    @b_2("isPlayerSetTrump")
    val isPlayerSetTrump: Boolean? = null,
    @b_2("onBoardCards")
    val onBoardCards: List<Int?> = ArrayList(),
    @b_2("magicCards")
    val magicCards: List<Int?>? = null,
    @b_2("isPlayerTurn")
    val isPlayerTurn: Boolean? = null,
)
