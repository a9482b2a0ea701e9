/*
 * Serves as the template source for this event type by returning the single GetRakeRaceTournaments
 * route, which takes no arguments and keeps no state.
 */
package com.selvetia.belote.architecture.homegraph.event.repository

import com.selvetia.belote.api.TournamentRouting
import com.selvetia.belote.architecture.homegraph.event.TournamentEventTemplatesRepository

class TournamentRaceRepository : TournamentEventTemplatesRepository {

    override fun fetchTemplates(): TournamentRouting.GetRakeRaceTournaments {
        return TournamentRouting.GetRakeRaceTournaments
    }
}
