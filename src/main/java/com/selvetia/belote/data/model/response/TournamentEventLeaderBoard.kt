/*
 * Leaderboard page: Gson reads the awards from either "TournamentKingAwards" or "Players",
 * alongside the total player count.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

data class TournamentEventLeaderBoard(
        @SerializedName(value = "TournamentKingAwards", alternate = ["Players"])
        val tournamentKingAwards: List<Award>? = null,
        val playersTotalCount: Int
)
