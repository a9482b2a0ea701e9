package com.selvetia.belote.architecture.homegraph.event

import com.selvetia.belote.api.TournamentRouting

/**
 * A repository interface for fetching tournament event leaderboard data.
 */
interface TournamentEventLeaderBoardRepository {
    /**
     * Generates a routing object to fetch the tournament event leaderboard.
     *
     * @param keyGuid Optional key GUID. Defaults to null.
     * @param index   The pagination index. Defaults to 1.
     * @param size    The pagination size. Defaults to 1.
     * @return The [TournamentRouting] routing object.
     */
    fun fetchTournamentEventLeaderBoard(keyGuid: String? = null, index: Int = 1, size: Int = 1): TournamentRouting
}
