/*
 * Turns a tournament id request into the routing value for the prize distribution call, which the
 * prizes view model sends.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.prizes

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.TournamentInfoRequest

class TournamentDetailsPrizesRepository {
    /**
     * Builds the routing request only; no call is sent here.
     */
    fun getTournamentPrizesInfo(tournamentInfoRequest: TournamentInfoRequest) =
        GameRouting.TournamentInfoPrizeDistribution(tournamentInfoRequest)
}
