/*
 * Loads the history list for one page and opens a game's replay. getGameHistory sends GameHistory
 * or TournamentGameHistory with the network's game kinds, shows loading while it runs and posts
 * the result to gameHistory for the fragment. onHistoryItemClick packs the tapped game into
 * HistoryGameParams and navigates to the detail screen.
 */
package com.selvetia.belote.architecture.homegraph.game.history

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.game.GameDataStore
import app.login.LogTag
import app.login.LogTagDelegate
import app.login.UserData
import com.selvetia.belote.R
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryGameParams
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.request.GameHistoryRequest
import com.selvetia.belote.data.model.response.game.history.History
import com.selvetia.belote.data.model.response.game.history.HistoryResponse

/**
 * One page of the game history pager: the player's played games, or their tournament games,
 * newest first. A tapped game opens its replay.
 */
class HistoryViewModel : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    private val _gameHistory = MutableLiveData<List<History>>()
    val gameHistory: LiveData<List<History>>
        get() = _gameHistory

    fun getGameHistory(isTournament: Boolean) {
        // gameKinds is null while the partner networks are not loaded.
        val request = GameHistoryRequest(
            gameKinds = GameDataStore.partnerNetworks.value?.possibleGameKinds,
            orderByDate = true
        )
        // Every outcome below turns loading off again, so the spinner cannot stay on after a
        // reply.
        loading(true)
        // postValue lets the result arrive from whatever thread runs the callback; a null list
        // becomes empty so the page shows its empty view.
        p2pRequest<HistoryResponse>(
            if (isTournament) GameRouting.TournamentGameHistory(request) else GameRouting.GameHistory(request),
            onSuccess = { response ->
                _gameHistory.postValue(response.gameHistoryList.orEmpty())
                loading(false)
            },
            onFailure = { message ->
                log.log(message)
                loading(false)
            },
            onError = { error ->
                log.log(error)
                loading(false)
            }
        )
    }

    fun onHistoryItemClick(history: History) {
        // Without a logged-in user the player id is 0.
        val params = HistoryGameParams(
            gameId = history.gameId,
            playerId = UserData.user?.id ?: 0,
            gameType = GameType.getGameType(history.gameTypeId),
            betAmount = history.bet,
            win = history.win,
            stakeDoubling = history.stakeDoubling,
        )
        navigateById(R.id.historyDetail, bundleOf(PARAMS_KEY to params))
    }

    private companion object {
        /**
         * HistoryDetailFragment reads its params under this same key, so the two must match.
         */
        const val PARAMS_KEY = "params"
    }
}
