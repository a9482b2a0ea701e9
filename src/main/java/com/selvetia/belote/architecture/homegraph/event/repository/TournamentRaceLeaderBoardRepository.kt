/*
 * Builds a leaderboard route for one race promotion, combining the id fixed at construction with
 * the player key and range values given on each call.
 */
package com.selvetia.belote.architecture.homegraph.event.repository

import com.selvetia.belote.api.TournamentRouting
import com.selvetia.belote.architecture.homegraph.event.TournamentEventLeaderBoardRepository
import com.selvetia.belote.data.model.request.RakeRaceLeaderBoard

class TournamentRaceLeaderBoardRepository(
    private val id: Int,
) : TournamentEventLeaderBoardRepository {

    override fun fetchTournamentEventLeaderBoard(
        keyGuid: String?,
        index: Int,
        size: Int
    ): TournamentRouting.GetRakeRaceLeaderBoard {
        // Both numbers pass through unchanged, with index as from and size as to; for example,
        // index 0 and size 20 send from 0 and to 20.
        return TournamentRouting.GetRakeRaceLeaderBoard(
            RakeRaceLeaderBoard(
                promotionTournamentId = id,
                playerId = keyGuid,
                from = index,
                to = size,
            )
        )
    }
}
