/*
 * Loads a tournament's general info over HTTP and keeps its player count current from socket
 * pushes, exposing the results as LiveData. The init block registers the socket callback when the
 * object is built. getTournamentGeneralInfo then records which tournament is shown, so pushes for
 * other tournaments are dropped. The HTTP reply and matching pushes both write the same player
 * count, and loading() wraps each request.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.general

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.request.TournamentInfoRequest
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import app.game.ClassCallback
import app.game.SocketManager
import kotlinx.coroutines.launch
import app.login.LogTagDelegate
import com.github.signalr4j.client.SignalRFuture
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue

class TournamentDetailsGeneralViewModel(
    private val tournamentDetailsGeneralRepository: TournamentDetailsGeneralRepository
) : BaseViewModel() {

    private val log by LogTagDelegate()

    private val _tournamentGeneralInfo by lazy { MutableLiveData<TournamentGeneralInfo>() }
    private val _tournamentId = MutableLiveData<Int>()
    /**
     * Starts at 0. Both the HTTP reply and matching socket pushes write it, so whichever is posted
     * last wins.
     */
    private val _tournamentPlayersCount = MutableLiveData<Int>(0)
    private val _updatePlayersQuantity = MutableLiveData<UpdatePlayersQuantity>()

    val tournamentGeneralInfo: LiveData<TournamentGeneralInfo>
        get() = _tournamentGeneralInfo

    val updatePlayersQuantity: LiveData<UpdatePlayersQuantity>
        get() = _updatePlayersQuantity

    init {
        subscribeToPlayers()
    }

    /**
     * Sends the group name inside a one-element list as the only hub argument. The returned future
     * is not kept, so its outcome is never seen here.
     */
    fun subscribeToDataGroup() {
        // Without a connected hub the call ends in a future that is already failed
        SocketManager.hubProxy?.takeIf { SocketManager.isConnected }?.invoke(
            "SubscribeToDataGroup", *arrayOf<Any>(listOf("TournamentInfo"))
        ) ?: SignalRFuture<Void>().apply { triggerError(Throwable("skill game is not connected")) }
    }

    fun unsubscribeToDataGroup() {
        SocketManager.hubProxy?.takeIf { SocketManager.isConnected }?.invoke(
            "SubscribeToDataGroup", *arrayOf<Any>("TournamentInfo")
        ) ?: SignalRFuture<Void>().apply { triggerError(Throwable("skill game is not connected")) }
    }

    private fun subscribeToPlayers() {
        // The typed callback is cast to ClassCallback<Any> so it can be stored under the event
        // name in the shared callbacks table.
        @Suppress("UNCHECKED_CAST")
        SocketManager.callbacks["updatePlayersParticipationQuantity"] = (ClassCallback(
                { data: UpdatePlayersQuantitySocketResponse ->
                    val updateId = data.updatePlayersQuantity.tournamentId
                    // getTournamentGeneralInfo sets the id with postValue, so it shows up here
                    // only after the main thread applies it. A push that arrives right after that
                    // call can still see null or the previous id and be dropped.
                    val tournamentId = _tournamentId.value
                    if (tournamentId != null) {
                        // For example, a push with TournamentId 7 updates the count while
                        // tournament 7 is shown, and a push for tournament 8 is ignored.
                        if (updateId == tournamentId) {
                            _tournamentPlayersCount.postValue(data.updatePlayersQuantity.playersQuantity)
                            _updatePlayersQuantity.postValue(data.updatePlayersQuantity)
                        }
                    }
                }, UpdatePlayersQuantitySocketResponse::class.java
            )) as ClassCallback<Any>
    }

    fun getTournamentGeneralInfo(tournamentId: Int) {
        _tournamentId.postValue(tournamentId)
        // also only names the built request as it for the coroutine below. The request runs inside
        // the launch, which is cancelled along with the ViewModel.
        tournamentDetailsGeneralRepository.getTournamentGeneralInfo(TournamentInfoRequest(tournamentId))
            .also {
                viewModelScope.launch {
                    loading(true)
                    val result = it.buildRequest().awaitResult(
                        TournamentGeneralInfoDeserializer(
                            gson = getGson()
                        )
                    )
                    when (result) {
                        is Result.Failure -> {
                            // Transport and parse failures are only logged; no LiveData changes,
                            // so observers keep the previous info.
                            val error = result.getException()
                            log.log(error.toString())
                            Log.e(
                                "p2pResponse",
                                error.message.toString(),
                                null
                            )
                            loading(false)
                        }

                        is Result.Success -> {
                            val p2pResponse = result.get()
                            // A reply that parsed but reports failure leaves the info and count
                            // unchanged and only logs its message.
                            if (p2pResponse.isSuccess()) {
                                val info = p2pResponse.data
                                log.log("$info")
                                _tournamentGeneralInfo.setLiveValue(info)
                                _tournamentPlayersCount.postValue(info?.participantsQuantity)
                            } else {
                                val errorMessage = p2pResponse.message
                                log.log("$errorMessage")
                            }
                            loading(false)
                        }
                    }
                }
            }
    }
}
