package com.selvetia.belote.data.model.response.tournament.details

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property maps to the JSON key named in its annotation, and all default to null so absent
 * keys still parse. The two score fields are var, so they can be reassigned after parsing; fields
 * typed Any keep whatever JSON shape arrives.
 */
data class TournamentInfoGamesResponse(
    @b_2("StartedDate")
    val startedDate: String? = null,
    @b_2("SecondPlayerNickname")
    val secondPlayerNickname: String? = null,
    @b_2("FirstPlayerId")
    val firstPlayerId: Int? = null,
    @b_2("FinishedDate")
    val finishedDate: Any? = null,
    @b_2("NetworkId")
    val networkId: Int? = null,
    @b_2("FirstPlayerScore")
    var firstPlayerScore: Int? = null,
    @b_2("SecondPlayerId")
    val secondPlayerId: Int? = null,
    @b_2("GameTableId")
    val gameTableId: Int? = null,
    @b_2("TourId")
    val tourId: Any? = null,
    @b_2("FirstPlayerNickname")
    val firstPlayerNickname: String? = null,
    @b_2("Id")
    val id: Int? = null,
    @b_2("WinnerId")
    val winnerId: Any? = null,
    @b_2("SecondPlayerScore")
    var secondPlayerScore: Int? = null,
    @b_2("SecondPlayerTourIp")
    val secondPlayerTourIp: Any? = null,
    @b_2("FirstPlayerTourIp")
    val firstPlayerTourIp: Any? = null
)
