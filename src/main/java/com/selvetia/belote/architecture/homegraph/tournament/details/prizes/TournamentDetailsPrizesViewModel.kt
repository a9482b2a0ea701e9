/*
 * Fetches a tournament's prize list through the repository and publishes it as read-only LiveData
 * for the screen to observe. Calling getTournamentPrizesInfo starts the request. On success, both
 * the list and a count derived from it are posted. Errors and failures are only logged, so any
 * earlier values stay in place.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.prizes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.model.request.TournamentInfoRequest
import com.selvetia.belote.data.model.response.tournament.TournamentPrizes
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import app.login.LogTag
import app.login.LogTagDelegate

class TournamentDetailsPrizesViewModel(
    private val tournamentDetailsPrizesRepository: TournamentDetailsPrizesRepository
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    private val _tournamentPrizes = MutableLiveData<List<TournamentPrizes>>()

    private val _tournamentPrizesCount = MutableLiveData<Int>()

    private val _tournamentGeneralInfo = MutableLiveData<TournamentGeneralInfo>()

    val tournamentPrizes: LiveData<List<TournamentPrizes>>
        get() = _tournamentPrizes

    val tournamentPrizesCount: LiveData<Int>
        get() = _tournamentPrizesCount

    val tournamentGeneralInfo: MutableLiveData<TournamentGeneralInfo>
        get() = _tournamentGeneralInfo

    fun getTournamentPrizesInfo(tournamentId: Int) {
        // The repository result is passed to p2pRequest together with the three callbacks below,
        // and one of them handles the outcome.
        val routing = tournamentDetailsPrizesRepository.getTournamentPrizesInfo(TournamentInfoRequest(tournamentId))
        // Because postValue is used, the list and the count arrive as two separate updates, so an
        // observer may see the new list before the new count. An empty or null list posts a null
        // count.
        p2pRequest<List<TournamentPrizes>>(
            routing,
            onSuccess = { prizes ->
                log.log(prizes.toString())
                _tournamentPrizes.postValue(prizes)
                // The prize count is the highest place of the first prize entry
                _tournamentPrizesCount.postValue(prizes?.firstOrNull()?.maxPlace)
            },
            onError = { message ->
                log.log(message.toString())
            },
            onFailure = { error ->
                log.log(error.toString())
            }
        )
    }

}
