/*
 * Each method only wraps its input into a GameRouting value for the caller to send. The list route
 * takes the request object as given. Register, exit and re-buy each put the same tournament id
 * into their own request class, so they differ only in route and body type.
 */
package com.selvetia.belote.architecture.homegraph.tournament.tournamentBase

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.ExitTournamentRequest
import com.selvetia.belote.data.model.request.RebuyTournamentRequest
import com.selvetia.belote.data.model.request.RegisterTournamentRequest
import com.selvetia.belote.data.model.request.TournamentRequest

/**
 * Builds the tournament list and join/exit/re-buy routes; no call is sent here.
 */
class TournamentRepository {

    fun getTournaments(tournamentRequest: TournamentRequest) =
        GameRouting.GetTournaments(tournamentRequest)

    fun registerForTournament(tournamentId: Int) =
        GameRouting.RegisterForTournament(RegisterTournamentRequest(tournamentId))

    fun exitFromTournament(tournamentId: Int) =
        GameRouting.ExitFromTournament(ExitTournamentRequest(tournamentId))

    fun rebuyForTournament(tournamentId: Int) =
        GameRouting.RebuyForTournament(RebuyTournamentRequest(tournamentId))
}
