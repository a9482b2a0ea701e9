/*
 * Holds one tournament game as Gson parses it from JSON, with each property bound to a capitalised
 * JSON key through SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves that property null instead of failing the parse.
 */
package com.selvetia.belote.data.model.response.tournament.details

import com.google.gson.annotations.SerializedName

/**
 * Only the two scores are var, so they can be changed after parsing. The properties typed Any?
 * take whatever JSON type arrives, which Gson turns into numbers, strings or maps.
 */
data class TournamentInfoGamesResponse(
    @SerializedName("StartedDate")
    val startedDate: String? = null,
    @SerializedName("SecondPlayerNickname")
    val secondPlayerNickname: String? = null,
    @SerializedName("FirstPlayerId")
    val firstPlayerId: Int? = null,
    @SerializedName("FinishedDate")
    val finishedDate: Any? = null,
    @SerializedName("NetworkId")
    val networkId: Int? = null,
    @SerializedName("FirstPlayerScore")
    var firstPlayerScore: Int? = null,
    @SerializedName("SecondPlayerId")
    val secondPlayerId: Int? = null,
    @SerializedName("GameTableId")
    val gameTableId: Int? = null,
    @SerializedName("TourId")
    val tourId: Any? = null,
    @SerializedName("FirstPlayerNickname")
    val firstPlayerNickname: String? = null,
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("WinnerId")
    val winnerId: Any? = null,
    @SerializedName("SecondPlayerScore")
    var secondPlayerScore: Int? = null,
    @SerializedName("SecondPlayerTourIp")
    val secondPlayerTourIp: Any? = null,
    @SerializedName("FirstPlayerTourIp")
    val firstPlayerTourIp: Any? = null
)
