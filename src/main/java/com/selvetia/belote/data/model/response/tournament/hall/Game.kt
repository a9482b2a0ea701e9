/*
 * Describes one game between two players in a tournament hall, holding each side's id, nickname
 * and score, mapped by Gson from capitalized JSON keys.
 */
package com.selvetia.belote.data.model.response.tournament.hall

import com.google.gson.annotations.SerializedName

/**
 * Fields pair up as first and second player; ids and scores are plain Int, so an absent key gives
 * 0 rather than null.
 */
data class Game(
    @SerializedName("FirstPlayerId")
    val firstPlayerId: Int,
    @SerializedName("FirstPlayerNickname")
    val firstPlayerNickname: String,
    @SerializedName("FirstPlayerScore")
    val firstPlayerScore: Int,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("SecondPlayerId")
    val secondPlayerId: Int,
    @SerializedName("SecondPlayerNickname")
    val secondPlayerNickname: String,
    @SerializedName("SecondPlayerScore")
    val secondPlayerScore: Int
)
