/*
 * Holds observable tournament details state: a player count that starts at zero, an optional
 * player update, and general info.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.architecture.homegraph.tournament.details.general.UpdatePlayersQuantity
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo

class TournamentMainDataViewModel : BaseViewModel() {

    val tournamentPlayersCount = MutableLiveData(0)

    val playersUpdatedData = MutableLiveData<UpdatePlayersQuantity?>()

    /**
     * The private setter keeps this LiveData instance fixed, but outside callers can still set its
     * value.
     */
    var tournamentGeneralInfo = MutableLiveData<TournamentGeneralInfo?>()
        private set
}
