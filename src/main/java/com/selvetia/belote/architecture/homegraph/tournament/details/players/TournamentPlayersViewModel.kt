/*
 * Loads the player list for a tournament through p2pRequest and posts two values: the full list,
 * and the entry whose playerId matches the id of UserData.user, which the screen shows as its own
 * row. Every outcome clears the loader. Failures and errors are only logged, so the previous list
 * stays in place.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.login.LogTag
import app.login.LogTagDelegate
import app.login.UserData
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.model.request.TournamentInfoRequest
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo

/**
 * The players of one tournament; the signed-in player's own row is also given apart, for the
 * header of the screen.
 */
class TournamentPlayersViewModel(
    private val tournamentDetailsPlayersRepository: TournamentDetailsPlayersRepository
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    private val _tournamentPlayers = MutableLiveData<List<TournamentPlayersInfo>>()
    val tournamentPlayers: LiveData<List<TournamentPlayersInfo>>
        get() = _tournamentPlayers

    /**
     * Holds null when the latest load found no entry for the signed-in user; that null replaces
     * any earlier row.
     */
    private val _currentPlayer = MutableLiveData<TournamentPlayersInfo>()
    val currentPlayer: LiveData<TournamentPlayersInfo>
        get() = _currentPlayer

    /**
     * Written by the screen from the shared tournament info; nothing here posts to it.
     */
    val tournamentGeneralInfo = MutableLiveData<TournamentGeneralInfo>()

    /**
     * Called at setup and again on each player change push; a success always posts the list and
     * the user's row together.
     */
    fun getTournamentPlayersInfo(tournamentId: Int) {
        loading(true)
        p2pRequest<List<TournamentPlayersInfo>>(
            tournamentDetailsPlayersRepository.getTournamentPlayersInfo(TournamentInfoRequest(tournamentId)),
            onSuccess = { players ->
                _tournamentPlayers.postValue(players)
                // Guests and players not in this tournament have no row of their own.
                _currentPlayer.postValue(players.firstOrNull { it.playerId == UserData.user?.id })
                loading(false)
            },
            onFailure = { message ->
                log.log(message.toString())
                loading(false)
            },
            onError = { error ->
                log.log(error.toString())
                loading(false)
            }
        )
    }
}
