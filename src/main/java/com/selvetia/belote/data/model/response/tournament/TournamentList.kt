/*
 * Holds tournaments grouped as a list of lists, plus a total count.
 */
package com.selvetia.belote.data.model.response.tournament

data class TournamentList(
    val tournaments: List<List<Tournament>>? = null,
    val tournamentsTotalCount: Int? = null
)
