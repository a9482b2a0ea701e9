/*
 * Turns socket pushes about game tables, revanche offers, game results, tournaments and jackpots
 * into LiveData streams that the board and lobby screens observe, and sends the player's answers
 * back through EventsRepository. Construction does the wiring: it observes the shared
 * partner-network list and, for a registered user only, registers every socket handler, which then
 * write into the backing streams. Most streams wrap values in Event, while table data, table score
 * and tournament cancel ids are plain LiveData. requestedTableId is shared state:
 * setRequestedTableId stores it, gameTableRemovedEvent matches against it, and the game-over
 * handler resets it to -1.
 */
package com.selvetia.belote.architecture.homegraph

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.api.socket.subscribeForJackPotWinners
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameLobbyService
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.game.messageMap
import com.selvetia.belote.architecture.homegraph.home.EventsRepository
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.game.result.GameOver
import com.selvetia.belote.data.model.response.game.result.OpenRevancheDeclinePopup
import com.selvetia.belote.data.model.response.game.result.RevancheParams
import com.selvetia.belote.data.model.response.jackpot.JackPotUpdateResponse
import com.selvetia.belote.data.model.response.jackpot.JackpotLostResponse
import com.selvetia.belote.data.model.response.jackpot.JackpotWinResponse
import com.selvetia.belote.data.model.response.lobby.GameScoreChange
import com.selvetia.belote.data.model.response.lobby.MakeOwnerBusyData
import com.selvetia.belote.data.model.response.lobby.MakeOwnerBusyDataProxy
import com.selvetia.belote.data.model.response.lobby.MakeOwnerFreeData
import com.selvetia.belote.data.model.response.lobby.UpdateGameTable
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import com.selvetia.belote.data.model.response.tournament.StartTournamentGame
import com.selvetia.belote.data.model.response.tournament.StartTournamentGameResponse
import com.selvetia.belote.data.model.response.tournament.TournamentCancelResponse
import com.selvetia.belote.data.model.response.tournament.TournamentSkipSocketResponse
import app.game.GameBoardRegistry
import app.game.GameDataStore
import app.game.SocketManager
import app.login.Event
import app.login.EventLiveData
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import app.misc.postLiveValue
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import java.io.Reader
import kotlinx.coroutines.launch

class GameEventsViewModel(private val repository: EventsRepository) : BaseViewModel() {

    /**
     * Written only by partnerNetworksObserver; an update with a null or empty list leaves the
     * previous choice in place.
     */
    private var selectedNetwork: NetworksItem? = null

    /**
     * Every stream is a lazy private mutable backing field exposed through a getter, so only this
     * class can publish to it.
     */
    private val _openGameBoard by lazy {
        EventLiveData<GameBoardFragmentArgs>()
    }

    val openGameBoard: LiveData<Event<GameBoardFragmentArgs>>
        get() = _openGameBoard

    /**
     * Table-busy and table-free events are each published to two streams, one for the board and
     * one for the lobby, each with its own Event wrapper.
     */
    private val _tableBusy by lazy {
        EventLiveData<MakeOwnerBusyDataProxy>()
    }

    val tableBusy: LiveData<Event<MakeOwnerBusyDataProxy>>
        get() = _tableBusy

    private val _tableBusyLobby by lazy {
        EventLiveData<MakeOwnerBusyDataProxy>()
    }

    val tableBusyLobby: LiveData<Event<MakeOwnerBusyDataProxy>>
        get() = _tableBusyLobby

    /**
     * A null payload means the current offer is withdrawn; subscribeToRevancheDecline publishes
     * it.
     */
    private val _revancheOffer by lazy {
        EventLiveData<RevancheParams?>()
    }

    /**
     * First is always true as published here; second is the table id taken from the decline popup.
     */
    private val _revancheOfferDeclined by lazy {
        EventLiveData<Pair<Boolean, Int?>>()
    }

    val revancheOfferDeclined: LiveData<Event<Pair<Boolean, Int?>>>
        get() = _revancheOfferDeclined

    private val _gameOver by lazy {
        EventLiveData<GameOver>()
    }

    val gameOver: LiveData<Event<GameOver>>
        get() = _gameOver

    private val _gameCancelled by lazy {
        EventLiveData<MakeOwnerFreeData>()
    }

    val gameCancelled: LiveData<Event<MakeOwnerFreeData>>
        get() = _gameCancelled

    private val _gameCancelledLobby by lazy {
        EventLiveData<MakeOwnerFreeData>()
    }

    val gameCancelledLobby: LiveData<Event<MakeOwnerFreeData>>
        get() = _gameCancelledLobby

    private val _startTournamentGameNotification by lazy {
        EventLiveData<StartTournamentGame>()
    }

    val startTournamentGameNotification: LiveData<Event<StartTournamentGame>>
        get() = _startTournamentGameNotification

    private val _opponentRejectedGame by lazy {
        EventLiveData<Int>()
    }

    val opponentRejectedGame: LiveData<Event<Int>>
        get() = _opponentRejectedGame

    private val _tournamentSkipEvent by lazy {
        EventLiveData<TournamentSkipSocketResponse>()
    }

    val tournamentSkipEvent: EventLiveData<TournamentSkipSocketResponse>
        get() = _tournamentSkipEvent

    private val _anotherUserWinJackPot by lazy {
        EventLiveData<JackpotLostResponse>()
    }

    val anotherUserWinJackPot: EventLiveData<JackpotLostResponse>
        get() = _anotherUserWinJackPot

    private val _jackpotWon by lazy {
        EventLiveData<JackpotWinResponse>()
    }

    val jackpotWon: LiveData<Event<JackpotWinResponse>>
        get() = _jackpotWon

    /**
     * Not wrapped in Event, so, as with any LiveData, a newly attached observer is handed the last
     * table again.
     */
    private val _updateGameTableData: MutableLiveData<UpdateGameTable> by lazy {
        MutableLiveData()
    }

    val updateGameTableData: MutableLiveData<UpdateGameTable>
        get() = _updateGameTableData

    private val _updateGameTableScore: MutableLiveData<GameScoreChange> by lazy {
        MutableLiveData()
    }

    val updateGameTableScore: LiveData<GameScoreChange>
        get() = _updateGameTableScore

    private val _updateLobby by lazy { EventLiveData<Unit>() }

    val updateLobby: LiveData<Event<Unit>>
        get() = _updateLobby

    // Selects the first network of the latest non-empty partner network list.
    private val partnerNetworksObserver = Observer<GamePartnerNetwork> {
        if (!(it.networks.isNullOrEmpty())) {
            selectedNetwork = it.networks.first()
        }
    }

    init {
        // observeForever has no lifecycle owner, so the matching removeObserver in onCleared is
        // what detaches it.
        GameDataStore.partnerNetworks.observeForever(partnerNetworksObserver)

        // Handlers are registered only here, once per ViewModel; registration status is read just
        // at construction.
        if (UserData.isRegistered) {
            subscribeToGameEvents()
        } else {
            unsubscribeFromSkillGameLobbyService()
        }
    }

    override fun onCleared() {
        // Detaches before the base cleanup so the global store stops calling into this cleared
        // instance.
        GameDataStore.partnerNetworks.removeObserver(partnerNetworksObserver)
        super.onCleared()
    }

    private fun subscribeMakeTableBusy() {
        // Only the proxy part of the payload is forwarded, to both the board and the lobby stream.
        SocketManager.on<MakeOwnerBusyData>(CALLBACK_MAKE_OWNER_GAME_TABLE_BUSY) {
            _tableBusy.setValue(Event(it.proxy))
            _tableBusyLobby.setValue(Event(it.proxy))
        }
    }

    private fun subscribeMakeTableFree() {
        // Hides any pending game notification before telling both screens the table was cancelled.
        SocketManager.on<MakeOwnerFreeData>(CALLBACK_MAKE_OWNER_GAME_TABLE_FREE) {
            hideGameNotification()
            _gameCancelled.setValue(Event(it))
            _gameCancelledLobby.setValue(Event(it))
        }
    }

    /**
     * Registers every socket handler of this class; called only from init.
     */
    private fun subscribeToGameEvents() {
        subscribeMakeTableBusy()
        subscribeMakeTableFree()

        subscribeToRevancheRequest()
        subscribeToRevancheDecline()
        subscribeToGameOver()
        subscribeToJackPotUpdate()
        subscribeToOpenTournamentCancel()
        subscribeToJackPotWin()
        subscribeToJackPotWon()
        subscribeToShowTournamentGameStart()
        listenTableScore()
        subscribeToTournamentSkip()
    }

    private fun subscribeToGameOver() {
        SocketManager.on<GameOver>(CALLBACK_GAME_OVER) {
            // The table id is reset before the event goes out, so a later gameTableRemovedEvent
            // for that table no longer reports a rejection.
            GameBoardRegistry.markCompleted(it.getCurrentGameId())
            setRequestedTableId(-1)
            _gameOver.setValue(Event(it))
        }
    }

    /**
     * Merges by id into the list held in GameDataStore and edits existing items in place. Example:
     * stored [id1, id2], update [id2 with prize 50, id3] gives [id1, id2 with prize 50, id3]. If
     * the store holds null, nothing is merged and null is posted back. The cast needs the stored
     * list to be a MutableList at runtime for add to work.
     */
    private fun subscribeToJackPotUpdate() {
        // Updates prizes of known jackpots and appends jackpots that are not in the list yet.
        SocketManager.on<JackPotUpdateResponse>(CALLBACK_JACK_POT_UPDATE) { response ->
            val currentJackPotList: MutableList<JackpotsDataJsonItem>? =
                GameDataStore.jackpots.value as MutableList<JackpotsDataJsonItem>?
            val jackPotUpdateList = response.jackPotUpdate

            jackPotUpdateList?.forEach { updateItem ->
                val existingJackPot =
                    currentJackPotList?.find { jackPot -> jackPot.id == updateItem.id }

                if (existingJackPot != null) {
                    existingJackPot.prize = updateItem.prize
                    existingJackPot.prizeInCoin = updateItem.prizeInCoin
                } else {
                    currentJackPotList?.add(updateItem)
                }
            }
            // postValue publishes asynchronously, so a read of jackpots right after this may still
            // see the earlier value.
            GameDataStore.jackpots.postValue(currentJackPotList)
        }
    }

    private fun subscribeToJackPotWin() {
        // Another player's jackpot win; posted with postValue rather than setValue.
        SocketManager.on<JackpotLostResponse>(CALLBACK_JACK_POT_WIN){
            _anotherUserWinJackPot.postValue(Event(it))
        }
    }

    /** I won a jackpot: the event goes to my board as the game over does. */
    private fun subscribeToJackPotWon() {
        // A null payload is dropped, so jackpotWon only ever carries a real win.
        subscribeForJackPotWinners<JackpotWinResponse> { it?.let { win -> _jackpotWon.setValue(Event(win)) } }
    }

    private fun subscribeToOpenTournamentCancel() {
        SocketManager.on<TournamentCancelResponse>(CALLBACK_OPEN_TOURNAMENT_CANCEL_POPUP){
            // Only the game id is published, unwrapped, so a new observer receives the last
            // cancelled id again.
            _tournamentCancelEvent.postValue(it.gameId)
        }
    }

    private fun subscribeToRevancheDecline() {
        SocketManager.on<OpenRevancheDeclinePopup>(CALLBACK_OPEN_REVANSH_DECLINE) {
            // The offer is cleared first, then the decline is announced with the table id.
            _revancheOffer.setValue(Event(null))
            _revancheOfferDeclined.setValue(Event(Pair(true, it.getGameTableId())))
        }
    }

    private fun subscribeToRevancheRequest() {
        SocketManager.on<RevancheParams>(CALLBACK_OPEN_REVANCHE_REQUEST) {
            _revancheOffer.setValue(Event(it))
        }
    }

    private val _tournamentCancelEvent by lazy {
        MutableLiveData<Int>()
    }

    val tournamentCancelEvent: MutableLiveData<Int>
        get() = _tournamentCancelEvent

    private fun subscribeToShowTournamentGameStart() {
        SocketManager.on<StartTournamentGameResponse>(CALLBACK_SHOW_TOURNAMENT_GAME_NOTIFICATION) {
            _startTournamentGameNotification.setValue(Event(it.startTournamentGame))
        }
    }

    private fun subscribeToTournamentSkip() {
        SocketManager.on<TournamentSkipSocketResponse>(CALLBACK_OPEN_TOURNAMENT_SKIP_POPUP) {
            _tournamentSkipEvent.postValue(Event(it))
        }
    }

    /**
     * -1 means no table request is pending.
     */
    private var requestedTableId = -1

    /**
     * Hides the notification, then opens the board in AGREE_WITH_OPPONENT mode with the proxy's
     * data converted to game params.
     */
    internal fun agreePlayWithOpponent(params: MakeOwnerBusyDataProxy) {
        hideGameNotification()
        val args = GameBoardFragmentArgs(GameLaunchMode.AGREE_WITH_OPPONENT, params.getAsGameParams())
        _openGameBoard.setValue(Event(args))
    }

    /**
     * Rejection goes only to the repository; no stream is published from here.
     */
    internal fun rejectPlayWithOpponent(tableId: Int) {
        hideGameNotification()
        repository.rejectGame(tableId)
    }

    /**
     * Each read of this getter builds a new filtered LiveData that skips values equal to the
     * previous one, so an observer should keep the instance it got.
     */
    val revancheOffer: LiveData<Event<RevancheParams?>>
        get() = _revancheOffer.distinctUntilChanged()

    fun setRequestedTableId(requestedTableId: Int) {
        this.requestedTableId = requestedTableId
    }

    /**
     * Reports a rejection only for the pending request and then clears it. Example: requested 7,
     * removal of 7 emits 7 and resets to -1; a removal of 9 emits nothing.
     */
    fun gameTableRemovedEvent(tableId: Int) {
        if (requestedTableId == tableId) {
            _opponentRejectedGame.setValue(Event(tableId))
            requestedTableId = -1
        }
    }

    /**
     * The request is built before the coroutine starts; the coroutine turns loading on, awaits the
     * reply and turns loading off on both the success and the failure branch.
     */
    fun sendRevanche(tableId: Int, isAgree: Boolean) {
        val p2pAction = repository.sendRevanche(tableId, isAgree)
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val response: Result<P2PResponse<Any>, FuelError> =
                p2pAction.buildRequest().awaitResult(
                    object :
                        ResponseDeserializable<P2PResponse<Any>> {
                        // Gson needs a TypeToken to keep the generic P2PResponse<Any> type when
                        // parsing the body.
                        override fun deserialize(reader: Reader): P2PResponse<Any> {
                            val type = object :
                                TypeToken<P2PResponse<Any>>() {}.type
                            return gson.fromJson(reader, type)
                        }
                    })
            when (response) {
                is Result.Success -> {
                    val p2pResponse: P2PResponse<Any> = response.value
                    // A transport success can still carry a failed P2P result; in that case the
                    // server message is looked up in messageMap and shown as an error
                    // notification.
                    if (p2pResponse.isSuccess()) {
                        p2pResponse.data
                        hideGameNotification()
                    } else {
                        notification(NotificationModel(NotificationType.ERROR,
                            messageMap[p2pResponse.message]
                        ))
                    }
                    loading(false)
                }

                is Result.Failure -> {
                    // A transport failure is only logged; the user gets no notification.
                    Log.e("p2pResponse", response.error.message.toString(), null)
                    loading(false)
                }
            }
        }
    }
    /**
     * Fed by the updateGameTable socket event through a method reference in listenTableScore.
     */
    private fun updateGameTable(table: UpdateGameTable) {
        _updateGameTableData.value = table
    }

    private fun updateGameTableScore(gameScoreChange: GameScoreChange) {
        _updateGameTableScore.value = gameScoreChange
    }

    /**
     * Public trigger for observers of updateLobby; the Unit payload carries no data.
     */
    fun updateLobby() {
        _updateLobby.postLiveValue(Unit)
    }

    private fun listenTableScore() {
        // Method references forward table updates and score changes straight to the plain LiveData
        // setters above.
        SocketManager.on<UpdateGameTable>(CALLBACK_UPDATE_GAME_TABLE, ::updateGameTable)
        SocketManager.on<GameScoreChange>(CALLBACK_GAME_SCORE_CHANGE, ::updateGameTableScore)
    }

    /**
     * Each constant is the socket event name passed to SocketManager.on, so it must equal the name
     * the server emits.
     */
    companion object {
        private const val CALLBACK_MAKE_OWNER_GAME_TABLE_BUSY = "makeOwnerGameTableBusy"
        private const val CALLBACK_MAKE_OWNER_GAME_TABLE_FREE = "makeOwnerGameTableFree"
        private const val CALLBACK_OPEN_REVANSH_DECLINE = "openRevancheDeclinePopup"
        private const val CALLBACK_OPEN_REVANCHE_REQUEST = "openRevancheRequestPopup"
        private const val CALLBACK_GAME_OVER = "gameOver"
        private const val CALLBACK_SHOW_TOURNAMENT_GAME_NOTIFICATION =
            "showTournamentGameNotification"
        private const val CALLBACK_OPEN_TOURNAMENT_SKIP_POPUP = "openTourSkipPopup"
        private const val CALLBACK_OPEN_TOURNAMENT_CANCEL_POPUP = "openTournamentCanceledPopup"
        private const val CALLBACK_JACK_POT_UPDATE = "updateJackpotsData"
        private const val CALLBACK_JACK_POT_WIN = "openJackpotPopupForOthers"
        private const val CALLBACK_UPDATE_GAME_TABLE = "updateGameTable"
        private const val CALLBACK_GAME_SCORE_CHANGE = "gameScoreChange"
    }
}
