package com.selvetia.belote.data.model.request

/**
 * Leaderboard query for an optional tournament and player, with from 1 and to 10 by default.
 */
data class RakeRaceLeaderBoard(
    val promotionTournamentId: Int? = null,
    val playerId: String? = null,
    val from: Int= 1 ,
    val to: Int= 10
)
