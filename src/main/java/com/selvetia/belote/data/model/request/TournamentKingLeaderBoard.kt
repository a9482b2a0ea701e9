/*
 * Paged leaderboard request: by default it starts at row 1 with ten items.
 */
package com.selvetia.belote.data.model.request

data class TournamentKingLeaderBoard(
    val tournamentKingId:Int? = null ,
    val playerId:String? = null ,
    val fromRowNumber:Int? = 1 ,
    val pageItemsCount:Int? = 10
)
