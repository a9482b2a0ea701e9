/*
 * Gson-mapped board step; unlike BoardData, isPlayerTurn and magicCards are non-null, defaulting
 * to false and an empty list.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class BoardStepData(
    @SerializedName("isPlayerTurn")
    val isPlayerTurn: Boolean = false,
    @SerializedName("onBoardCards")
    val onBoardCards: List<Int?> = ArrayList(),
    @SerializedName("lastBeat")
    val lastBeat: LastBeat? = null,
    @SerializedName("magicCards")
    val magicCards: List<Int?> = ArrayList(),
)
