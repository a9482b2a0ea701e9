/*
 * Wraps a tournament id in a TournamentKingDetails request as its tournamentKingId and returns the
 * GetTournamentKingDetails route carrying it.
 */
package com.selvetia.belote.architecture.homegraph.event.repository

import com.selvetia.belote.api.TournamentRouting
import com.selvetia.belote.data.model.request.TournamentKingDetails

fun fetchTournamentKingDetails(tournamentId: Int): TournamentRouting.GetTournamentKingDetails {
    return TournamentRouting.GetTournamentKingDetails(
        TournamentKingDetails(tournamentKingId = tournamentId)
    )
}
