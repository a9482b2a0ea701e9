/*
 * Mirrors GameData's player, opponent, board and score fields, but under capitalized JSON keys
 * such as PlayerData; lowercase keys would leave every field at its default.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class NewRound(
    @SerializedName("IsFirstTimeConnected") val isFirstTimeConnected: Boolean = false,
    @SerializedName("PlayerData") val playerData: PlayerInfo? = null,
    @SerializedName("OpponentData") val opponentData: PlayerInfo? = null,
    @SerializedName("BoardData") val boardData: BoardData? = null,
    @SerializedName("GameScore") val gameScore: GameScore? = null
)
