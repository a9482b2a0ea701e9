/*
 * Holds one game state payload read by Gson: both players, the board, the score and optional
 * prompts. Every parameter has a default, so absent keys come out as null or false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class GameData(
    @SerializedName("doubleStakeData") val doubleStakeData: DoubleStakeData? = null,
    @SerializedName("button") val button: Button? = null,
    @SerializedName("popup") val popup: Popup? = null,
    @SerializedName("isFirstTimeConnected") val isFirstTimeConnected: Boolean = false,
    @SerializedName("opponentData") val opponentData: PlayerInfo? = null,
    @SerializedName("boardData") val boardData: BoardData? = null,
    @SerializedName("gameScore") val gameScore: GameScore? = null,
    @SerializedName("playerData") val playerData: PlayerInfo? = null,
    @SerializedName("quanshSurData") val quanshSurChange: QuanshSurChange? = null
)
