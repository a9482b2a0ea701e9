/*
 * Maps a create-game response with capitalized JSON keys; Gson reads ConventionJson into a nested
 * Convention, left null when absent.
 */
package com.selvetia.belote.data.model.response.game.create

import com.google.gson.annotations.SerializedName

data class CreateGame(

    @SerializedName("GameTableId")
    val gameTableId: Int = -1,

    @SerializedName("RoundedWin")
    val roundedWin: Double = 0.0,

    @SerializedName("Rating")
    val rating: Double = 0.0,

    @SerializedName("ConventionJson")
    val conventionJson: Convention? = null,

    @SerializedName("GameKindId")
    val gameKindId: Int = -1,

    @SerializedName("BetInCoin")
    val betInCoin: Double = 0.0,

    @SerializedName("RoundedBet")
    val roundedBet: Double = 0.0
)
