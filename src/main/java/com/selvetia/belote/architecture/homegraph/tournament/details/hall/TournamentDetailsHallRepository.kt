/*
 * Wraps a TournamentInfoRequest in a GameRouting.TournamentInfoGames and returns it, doing no
 * other work itself.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.hall

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.TournamentInfoRequest

class TournamentDetailsHallRepository {
    fun getTournamentHallInfo(tournamentInfoRequest: TournamentInfoRequest): GameRouting.TournamentInfoGames {
        return GameRouting.TournamentInfoGames(tournamentInfoRequest)
    }
}
