/*
 * View model for the tournament screen. It holds a TournamentRepository but has no members of its
 * own yet.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentRepository
import com.selvetia.belote.base.BaseViewModel

class TournamentViewModel(
    private val repository: TournamentRepository
) : BaseViewModel() {
}
