/*
 * Callbacks that a tournament list row sends to its host. Both pass the row's Tournament and
 * return nothing.
 */
package com.selvetia.belote.architecture.homegraph.tournament.tournamentBase

import com.selvetia.belote.data.model.response.tournament.Tournament

/**
 * Row clicks of the tournament list: the card opens the details, the price runs the row's action.
 */
interface TournamentItemClick {
    fun onTournamentClick(tournament: Tournament)

    fun onOpponentClick(tournament: Tournament)
}
