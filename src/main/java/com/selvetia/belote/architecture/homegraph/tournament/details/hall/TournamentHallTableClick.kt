/*
 * Callback for a tap on a hall table row; TournamentTablesAdapter calls it with that row's game.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.hall

import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse

/**
 * A tapped table of the tournament hall.
 */
interface TournamentHallTableClick {
    fun onTournamentTableClick(response: TournamentInfoGamesResponse?)
}
