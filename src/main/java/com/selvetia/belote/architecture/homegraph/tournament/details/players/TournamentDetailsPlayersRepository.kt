/*
 * Turns a tournament id request into the routing value for the players call;
 * TournamentPlayersViewModel passes that value to p2pRequest.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.players

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.TournamentInfoRequest

class TournamentDetailsPlayersRepository {
    /**
     * Builds the routing request only; no call is sent here.
     */
    fun getTournamentPlayersInfo(tournamentInfoRequest: TournamentInfoRequest) =
        GameRouting.TournamentInfoPlayers(tournamentInfoRequest)
}
