/*
 * Wraps a tournament info request in a GameRouting.TournamentInfo value and returns it directly,
 * holding no state of its own.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.general

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.TournamentInfoRequest

class TournamentDetailsGeneralRepository {

    fun getTournamentGeneralInfo(tournamentInfoRequest: TournamentInfoRequest) =
        GameRouting.TournamentInfo(tournamentInfoRequest)
}
