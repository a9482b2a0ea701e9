/*
 * Names a game and its tournament; -1 means the key was absent.
 */
package com.selvetia.belote.data.model.response.tournament

import com.google.gson.annotations.SerializedName

data class RemoveTournamentGame(
    @SerializedName("GameId") val gameId: Int = -1,
    @SerializedName("TournamentId") val tournamentId: Int = -1
)
