/*
 * Wraps one tournamentKingId, which defaults to 0 when omitted.
 */
package com.selvetia.belote.data.model.request

data class TournamentKingDetails(val tournamentKingId : Int = 0)
