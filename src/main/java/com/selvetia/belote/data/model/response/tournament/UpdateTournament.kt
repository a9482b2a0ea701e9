/*
 * Models tournament update JSON; each SerializedName key must match the payload's spelling and
 * capitalisation exactly, or that property stays null.
 */
package com.selvetia.belote.data.model.response.tournament

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an instance through the no-argument
 * constructor.
 */
data class UpdateTournament(

    @field:SerializedName("Status")
    val status: Int? = null,

    @field:SerializedName("RebuyInCoin")
    val rebuyInCoin: Double? = null,

    @field:SerializedName("TourNumber")
    val tourNumber: Int? = null,

    @field:SerializedName("PreviusCase")
    val previusCase: Int? = null,

    @field:SerializedName("TournamentId")
    val tournamentId: Int? = null,

    @field:SerializedName("NewCase")
    val newCase: Int? = null,

    @field:SerializedName("TournamentTypeId")
    val tournamentTypeId: Int? = null
)
