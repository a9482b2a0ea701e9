/*
 * Request body that names the tournament to leave by its id.
 */
package com.selvetia.belote.data.model.request

data class ExitTournamentRequest(
    val tournamentId: Int
)
