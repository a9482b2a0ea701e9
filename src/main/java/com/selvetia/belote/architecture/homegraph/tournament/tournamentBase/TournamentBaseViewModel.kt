/*
 * Serves one tab of the tournament list. getTournaments records the tab's type and asks the server
 * for tournaments filtered by the partner networks and game kinds in GameDataStore. Any add,
 * update or remove push silently reloads the whole list with the recorded type, and each join,
 * exit or re-buy ends in a reload too, so row states come from the server and are never edited
 * here. _showLoading drives the list's own loader, while the actions use loading().
 */
package com.selvetia.belote.architecture.homegraph.tournament.tournamentBase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.game.GameDataStore
import app.login.LogTag
import app.login.LogTagDelegate
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.socket.subscribeToAddTournament
import com.selvetia.belote.api.socket.subscribeToRemoveTournament
import com.selvetia.belote.api.socket.subscribeToUpdateTournament
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.TournamentRequest
import com.selvetia.belote.data.model.response.tournament.AddTournamentResponse
import com.selvetia.belote.data.model.response.tournament.RemoveTournament
import com.selvetia.belote.data.model.response.tournament.Tournament
import com.selvetia.belote.data.model.response.tournament.TournamentList
import com.selvetia.belote.data.model.response.tournament.UpdateTournamentResponse

/**
 * One tab of the tournament list (classic or sit & go, by [type]): the list from GetTournaments,
 * refreshed when the lobby hub adds, updates or removes a tournament, and the join, exit and
 * re-buy actions of its rows.
 */
class TournamentBaseViewModel(
    private val repository: TournamentRepository
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    private val _tournaments = MutableLiveData<List<Tournament>>()
    val tournaments: LiveData<List<Tournament>>
        get() = _tournaments

    /**
     * Null until the first getTournaments call; until then pushes do nothing, because refresh has
     * no type to reload with.
     */
    private var type: Int? = null

    init {
        // The push bodies are not read: any change, for any tournament, reloads the full list.
        subscribeToAddTournament<AddTournamentResponse> { refresh() }
        subscribeToUpdateTournament<UpdateTournamentResponse> { refresh() }
        subscribeToRemoveTournament<RemoveTournament> { refresh() }
    }

    /**
     * [showLoading] is false for the silent refreshes, so the loader only shows on the first load.
     */
    fun getTournaments(type: Int, showLoading: Boolean) {
        this.type = type
        if (showLoading) _showLoading.postValue(true)
        // With no partner data yet, networksIds is sent as null and gameKindsIds as an empty list.
        val partnerNetworks = GameDataStore.partnerNetworks.value
        val request = TournamentRequest(
            networksIds = partnerNetworks?.networks?.map { it.id },
            gameKindsIds = partnerNetworks?.possibleGameKinds ?: emptyList(),
            type = type
        )
        p2pRequest<TournamentList>(
            repository.getTournaments(request),
            onSuccess = { list ->
                _tournaments.postValue(list.tournaments?.flatten() ?: emptyList())
                _showLoading.postValue(false)
            },
            onFailure = { message ->
                log.log(message)
                _showLoading.postValue(false)
            },
            onError = { error ->
                log.log(error)
                _showLoading.postValue(false)
            }
        )
    }

    private fun refresh() {
        type?.let { getTournaments(it, false) }
    }

    fun registerTournament(id: Int?) {
        // A null id returns before the analytics event, so nothing is logged or sent.
        id ?: return
        // The event is logged before the request, so it counts attempts, refused ones included.
        Analytics.logJoinTournamentEvent(JOIN)
        tournamentAction(repository.registerForTournament(id))
    }

    fun exitFromTournament(id: Int?) {
        id ?: return
        Analytics.logCancelTournamentEvent()
        tournamentAction(repository.exitFromTournament(id))
    }

    fun rebuyFromTournament(id: Int?) {
        id ?: return
        Analytics.logJoinTournamentEvent(REBUY)
        tournamentAction(repository.rebuyForTournament(id))
    }

    /**
     * A refused action shows the server's message; either way the list is loaded again, so the
     * row's button follows the new state.
     */
    private fun tournamentAction(routing: GameRouting) {
        loading(true)
        // A transport error only logs and clears the loader; the list is not reloaded in that
        // case.
        p2pRequest<Any>(
            routing,
            onSuccess = {
                loading(false)
                refresh()
            },
            onFailure = { message ->
                loading(false)
                message?.let { notification(NotificationModel(NotificationType.ERROR, message = it)) }
                refresh()
            },
            onError = { error ->
                log.log(error)
                loading(false)
            }
        )
    }

    /**
     * Labels passed to the join analytics event to tell a first join from a re-buy.
     */
    private companion object {
        const val JOIN = "join"
        const val REBUY = "rebuy"
    }
}
