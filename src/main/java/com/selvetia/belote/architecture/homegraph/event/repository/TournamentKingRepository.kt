/*
 * Serves as the template source for this event type by returning the single
 * GetTournamentKingTemplates route, which takes no arguments and keeps no state.
 */
package com.selvetia.belote.architecture.homegraph.event.repository

import com.selvetia.belote.api.TournamentRouting
import com.selvetia.belote.architecture.homegraph.event.TournamentEventTemplatesRepository

class TournamentKingRepository : TournamentEventTemplatesRepository {

    override fun fetchTemplates(): TournamentRouting.GetTournamentKingTemplates {
        return TournamentRouting.GetTournamentKingTemplates
    }
}
