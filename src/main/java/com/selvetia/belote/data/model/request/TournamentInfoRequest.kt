/*
 * Wraps one tournament id; as a plain class it compares by identity.
 */
package com.selvetia.belote.data.model.request

class TournamentInfoRequest(val tournamentId : Int)
