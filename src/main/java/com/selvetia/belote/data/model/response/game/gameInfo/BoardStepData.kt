package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike BoardData, turn and card lists default to false and empty.
 */
data class BoardStepData(
    @b_2("isPlayerTurn")
    val isPlayerTurn: Boolean = false,
    @b_2("onBoardCards")
    val onBoardCards: List<Int?> = ArrayList(),
    @b_2("lastBeat")
    val lastBeat: LastBeat? = null,
    @b_2("magicCards")
    val magicCards: List<Int?> = ArrayList(),
)
