/*
 * Builds a paged leaderboard route for one tournament, combining the id fixed at construction with
 * the player key and paging values given on each call.
 */
package com.selvetia.belote.architecture.homegraph.event.repository

import com.selvetia.belote.api.TournamentRouting
import com.selvetia.belote.architecture.homegraph.event.TournamentEventLeaderBoardRepository
import com.selvetia.belote.data.model.request.TournamentKingLeaderBoard

class TournamentKingLeaderBoardRepository(
    private val id: Int,
) : TournamentEventLeaderBoardRepository {

    override fun fetchTournamentEventLeaderBoard(
        keyGuid: String?,
        index: Int,
        size: Int
    ): TournamentRouting.GetTournamentKingLeaderBoard {
        // index is sent as the starting row number and size as the page item count; a null keyGuid
        // is passed on as a null playerId.
        return TournamentRouting.GetTournamentKingLeaderBoard(
            TournamentKingLeaderBoard(
                tournamentKingId = id,
                playerId = keyGuid,
                fromRowNumber = index,
                pageItemsCount = size,
            )
        )
    }
}
