/*
 * Groups the games added to one tournament; the socket response parses its first signaler argument
 * into this type.
 */
package com.selvetia.belote.data.model.response.tournament.hall

import com.google.gson.annotations.SerializedName

data class AddTournamentGamesResponse(
    @SerializedName("Games")
    val games: List<Game>,
    @SerializedName("TournamentId")
    val tournamentId: Int
)
