/*
 * Holds a game-agreement response whose capitalized JSON keys Gson maps onto fields that default
 * to 0, 0.0 or null. Two computed properties parse url with Android's toUri. gameType prefers the
 * gameTypeId field, and token reads the URL's query string.
 */
package com.selvetia.belote.data.model.response.game.create

import androidx.core.net.toUri
import com.google.gson.annotations.SerializedName

data class AgreeGameWithOpponent(

    @SerializedName("PlayerId")
    val playerId: Int = 0,

    @SerializedName("GameTypeId")
    val gameTypeId: Int = 0,

    @SerializedName("OpponentToken")
    val opponentToken: String? = null,

    @SerializedName("RoundedWin")
    val roundedWin: Double = 0.0,

    @SerializedName("GameKindId")
    val gameKindId: Int = 0,

    @SerializedName("PlayerToken")
    val playerToken: String? = null,

    @SerializedName("Url")
    val url: String? = null,

    @SerializedName("GameId")
    val gameId: Int = 0,

    @SerializedName("RoundedBet")
    val roundedBet: Double = 0.0
) {
    // Falls back to the "gameTypeId" query parameter of url when gameTypeId is unset
    val gameType: Int
        get() = if (gameTypeId != 0) gameTypeId else url?.toUri()?.getQueryParameter("gameTypeId")?.toIntOrNull() ?: 0

    /**
     * Null when url is null or has no token parameter; playerToken and opponentToken are never
     * consulted here.
     */
    val token: String?
        get() = url?.toUri()?.getQueryParameter("token")
}
