/*
 * Holds the rows of one tournament's running games, loaded through p2pRequest and then kept
 * current by socket pushes. Started games are appended, ended ones are filtered out, and score
 * changes are written into the existing row objects. List changes replace the LiveData value with
 * a new ArrayList. Score changes keep the list and emit the row's position instead. Pushes are
 * matched against tournamentId, which nothing here writes.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.hall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.login.Event
import app.login.EventLiveData
import app.login.LogTag
import app.login.LogTagDelegate
import com.selvetia.belote.api.socket.subscribeToAddTournamentGames
import com.selvetia.belote.api.socket.subscribeToRemoveTournamentGame
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.model.request.TournamentInfoRequest
import com.selvetia.belote.data.model.response.lobby.GameScoreChange
import com.selvetia.belote.data.model.response.tournament.RemoveTournamentGameList
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse
import com.selvetia.belote.data.model.response.tournament.hall.AddTournamentGamesSocketResponse

/**
 * The tables (games) being played in one tournament, with their scores kept live by the lobby
 * hub's gameScoreChange pushes, and its games added as they start and dropped as they end.
 */
class TournamentDetailsHallViewModel(
    private val tournamentDetailsHallRepository: TournamentDetailsHallRepository
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    val tournamentId = MutableLiveData<Int>()

    val tournamentGeneralInfo = MutableLiveData<TournamentGeneralInfo>()

    private val _tournamentTables = MutableLiveData<ArrayList<TournamentInfoGamesResponse>>()
    val tournamentTables: LiveData<ArrayList<TournamentInfoGamesResponse>>
        get() = _tournamentTables

    private val _scoreUpdateTablePosition = EventLiveData<Int>()
    val scoreUpdateTablePosition: LiveData<Event<Int>>
        get() = _scoreUpdateTablePosition

    /**
     * Subscribed once, at creation; games pushed before the first load build a list from nothing,
     * which the load result later replaces.
     */
    init {
        subscribeToAddTournamentGames<AddTournamentGamesSocketResponse> { addGames(it) }
        subscribeToRemoveTournamentGame<RemoveTournamentGameList> { removeGame(it) }
    }

    /**
     * The id passed here only shapes the request; it is not stored in tournamentId, so push
     * filtering relies on that field being set separately.
     */
    fun getTournamentHallInfo(tournamentId: Int) {
        loading(true)
        // The result is copied into an ArrayList this model owns, so later add, remove and score
        // edits work on it; every outcome clears the loader.
        p2pRequest<List<TournamentInfoGamesResponse>>(
            tournamentDetailsHallRepository.getTournamentHallInfo(TournamentInfoRequest(tournamentId)),
            onSuccess = { tables ->
                _tournamentTables.postValue(ArrayList(tables))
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

    /**
     * A tournament game's new score is written into its row, and the row's position is sent so
     * the list redraws only that row. Pushes for other games are ignored.
     */
    fun updateGameScore(gameScoreChange: GameScoreChange) {
        if (!gameScoreChange.isTournament) return
        // With no list loaded yet there is no row to update, so the push is dropped.
        val tables = _tournamentTables.value ?: return
        val position = tables.indexOfFirst { it.id == gameScoreChange.gameId }
        if (position == -1) return
        // The row object is changed in place and no new list is posted, so only the position event
        // tells the screen to redraw; for gameId 42 at index 3 the event carries 3.
        tables[position].firstPlayerScore = gameScoreChange.firstPlayerScore
        tables[position].secondPlayerScore = gameScoreChange.secondPlayerScore
        _scoreUpdateTablePosition.postValue(Event(position))
    }

    /** Games of this tournament that started join the list as rows. */
    private fun addGames(event: AddTournamentGamesSocketResponse) {
        val added = event.addTournamentGamesResponse
        if (added.tournamentId != tournamentId.value) return
        // Assigns a new list with the old rows first and the new games at the end; value is set
        // directly, which LiveData allows only on the main thread.
        _tournamentTables.value = ArrayList(_tournamentTables.value.orEmpty() + added.games.map {
            TournamentInfoGamesResponse(
                id = it.id,
                firstPlayerId = it.firstPlayerId,
                firstPlayerNickname = it.firstPlayerNickname,
                firstPlayerScore = it.firstPlayerScore,
                secondPlayerId = it.secondPlayerId,
                secondPlayerNickname = it.secondPlayerNickname,
                secondPlayerScore = it.secondPlayerScore
            )
        })
    }

    /** A game of this tournament that ended leaves the list. */
    private fun removeGame(event: RemoveTournamentGameList) {
        val removed = event.removeTournamentGame
        if (removed.tournamentId != tournamentId.value) return
        // An unknown gameId leaves the rows as they were, but a new list instance is still set.
        _tournamentTables.value = ArrayList(_tournamentTables.value.orEmpty().filter { it.id != removed.gameId })
    }
}
