/*
 * Callbacks for registering in, exiting from and rebuying into a tournament by nullable id, made
 * Parcelable so an implementation fits in a Bundle.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import android.os.Parcelable

interface TournamentActionClickListener: Parcelable {
    fun registerTournament(id: Int?)
    fun exitFromTournament(id: Int?)
    fun rebuyFromTournament(id: Int?)
}
