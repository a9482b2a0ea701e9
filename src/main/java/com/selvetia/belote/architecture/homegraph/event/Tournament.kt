/*
 * Maps a TournamentEventType to the repository implementation that builds its routing objects, so
 * callers need not branch on the event type themselves. Each when is an expression over the enum
 * and must be exhaustive, so adding a new event type will not compile until both factories get a
 * branch for it.
 */
package com.selvetia.belote.architecture.homegraph.event

import com.selvetia.belote.api.TournamentRouting
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType.TOURNAMENT_KING
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType.TOURNAMENT_RACE
import com.selvetia.belote.architecture.homegraph.event.repository.TournamentKingLeaderBoardRepository
import com.selvetia.belote.architecture.homegraph.event.repository.TournamentKingRepository
import com.selvetia.belote.architecture.homegraph.event.repository.TournamentRaceLeaderBoardRepository
import com.selvetia.belote.architecture.homegraph.event.repository.TournamentRaceRepository
import com.selvetia.belote.architecture.homegraph.event.repository.fetchTournamentKingDetails

/**
 * Routes to [TournamentEventLeaderBoardRepository] implementation depending on [TournamentEventType]
 *
 * @param eventType Identifier of Tournament Event Type
 */
fun getTournamentEventLeaderBoardRepository(
    eventType: TournamentEventType,
    id: Int
): TournamentEventLeaderBoardRepository = when (eventType) {
    // The event id is fixed in the leaderboard repository's constructor, so each instance serves a
    // single event.
    TOURNAMENT_KING -> TournamentKingLeaderBoardRepository(id)
    TOURNAMENT_RACE -> TournamentRaceLeaderBoardRepository(id)
}

fun getTournamentEventTemplatesRepository(
    eventType: TournamentEventType,
): TournamentEventTemplatesRepository = when (eventType) {
    TOURNAMENT_KING -> TournamentKingRepository()
    TOURNAMENT_RACE -> TournamentRaceRepository()
}

/**
 * Unlike the two factories above, this does not branch on event type and always routes to the king
 * details call.
 */
fun getTournamentKingDetailsRepository(id: Int): TournamentRouting.GetTournamentKingDetails = fetchTournamentKingDetails(id)
