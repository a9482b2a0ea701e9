/*
 * Keeps one table's board state for the binding and sends the player's moves to the game hub. The
 * path is launchGame, a join request, connect, subscribeToGame, then getInitialState, whose answer
 * asks for the first GameData snapshot; later hub events either move cards directly or ask for a
 * fresh snapshot through requestGameData. Two pieces of state steer this: currentGameId, read when
 * each game-keyed subscription and call is made, so connect sets it before subscribing; and
 * tableRestored, which makes the first snapshot after connecting or a new round deal the hands and
 * lay out the table, while later snapshots leave the hands to the move events. unsubscribe undoes
 * the subscriptions on leaving or when the view model is cleared.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.game.GameDataStore
import app.game.SocketManager
import app.login.Event
import app.login.EventLiveData
import app.login.LogTag
import app.login.LogTagDelegate
import app.login.UserData
import app.misc.getGson
import app.threading.BalanceChecker
import app.util.AmountFormatter.formatAmount
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.socket.acceptTramp
import com.selvetia.belote.api.socket.announceCombination
import com.selvetia.belote.api.socket.announceCombinationHeight
import com.selvetia.belote.api.socket.announceCombinationOpenBelote
import com.selvetia.belote.api.socket.changeCard
import com.selvetia.belote.api.socket.doubleStakeResponded
import com.selvetia.belote.api.socket.doubleStakeRequest
import com.selvetia.belote.api.socket.getInitialState
import com.selvetia.belote.api.socket.getPlayerCombinationsForAutoSelect
import com.selvetia.belote.api.socket.getToGameData
import com.selvetia.belote.api.socket.openBeloteFirstChooseTrump
import com.selvetia.belote.api.socket.openBeloteSecondChooseTrump
import com.selvetia.belote.api.socket.openMyCards
import com.selvetia.belote.api.socket.playCard
import com.selvetia.belote.api.socket.sendChooseTramp
import com.selvetia.belote.api.socket.sendQuansh
import com.selvetia.belote.api.socket.sendSur
import com.selvetia.belote.api.socket.showCombination
import com.selvetia.belote.api.socket.subscribeToCardPlayed
import com.selvetia.belote.api.socket.subscribeToCardsThrown
import com.selvetia.belote.api.socket.subscribeToCombinationAnnounced
import com.selvetia.belote.api.socket.subscribeToCombinationShown
import com.selvetia.belote.api.socket.subscribeToConnectionChanged
import com.selvetia.belote.api.socket.subscribeToDoubleStakeChanged
import com.selvetia.belote.api.socket.subscribeToGameResult
import com.selvetia.belote.api.socket.subscribeToGetGameData
import com.selvetia.belote.api.socket.subscribeToHighCardShown
import com.selvetia.belote.api.socket.subscribeToInitialState
import com.selvetia.belote.api.socket.subscribeToMagicCardBonusPopup
import com.selvetia.belote.api.socket.subscribeToMessage
import com.selvetia.belote.api.socket.subscribeToNewRound
import com.selvetia.belote.api.socket.subscribeToOpponentOpenedCards
import com.selvetia.belote.api.socket.subscribeToOpenBeloteCombination
import com.selvetia.belote.api.socket.subscribeToOpenBeloteFirstChooseTrumpPopup
import com.selvetia.belote.api.socket.subscribeToOpenBeloteWaitingTrumpChoice
import com.selvetia.belote.api.socket.subscribeToPlayerCombinations
import com.selvetia.belote.api.socket.subscribeToPlayerDecisionTime
import com.selvetia.belote.api.socket.subscribeToRBNotification
import com.selvetia.belote.api.socket.subscribeToQuanshSurChanges
import com.selvetia.belote.api.socket.subscribeToShowCombinationButton
import com.selvetia.belote.api.socket.subscribeToShowCombinationHeight
import com.selvetia.belote.api.socket.subscribeToSecondDealingCard
import com.selvetia.belote.api.socket.subscribeToShowDoubleStakePopup
import com.selvetia.belote.api.socket.subscribeToShowedCombinationNotification
import com.selvetia.belote.api.socket.subscribeToShowQuanshPopup
import com.selvetia.belote.api.socket.subscribeToShowSurPopup
import com.selvetia.belote.api.socket.subscribeToTrumpSet
import com.selvetia.belote.api.socket.subscribeToWaitingTrumpAcceptance
import com.selvetia.belote.api.socket.subscribeToWaitingTrumpChoice
import com.selvetia.belote.api.socket.throwCards
import com.selvetia.belote.api.socket.unsubscribeFinishGameService
import com.selvetia.belote.api.socket.unsubscribeFromCombinationService
import com.selvetia.belote.api.socket.unsubscribeFromDoubleStakeService
import com.selvetia.belote.api.socket.unsubscribeFromGameService
import com.selvetia.belote.api.socket.unsubscribeFromGameStepService
import com.selvetia.belote.api.socket.unsubscribeFromOpenBeloteEvents
import com.selvetia.belote.api.socket.unsubscribeGameTrumpService
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.info.GameInfo
import com.selvetia.belote.architecture.homegraph.game.messageMap
import com.selvetia.belote.architecture.homegraph.game.view.OnCardViewClickListener
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.Combination
import com.selvetia.belote.data.model.enums.DoubleStakeStatus
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.PlayerState
import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.selvetia.belote.data.model.enums.TableTheme
import com.selvetia.belote.data.model.response.game.WatchGame
import com.selvetia.belote.data.model.response.game.create.AgreeGameWithOpponent
import com.selvetia.belote.data.model.response.game.create.SitAtGame
import com.selvetia.belote.data.model.response.game.create.StartGame
import com.selvetia.belote.data.model.response.game.gameInfo.CardsThrown
import com.selvetia.belote.data.model.response.game.gameInfo.ChangeCard
import com.selvetia.belote.data.model.response.game.gameInfo.CombinationResponse
import com.selvetia.belote.data.model.response.game.gameInfo.CombinationShownResponse
import com.selvetia.belote.data.model.response.game.gameInfo.ConnectionChanged
import com.selvetia.belote.data.model.response.game.gameInfo.DecisionTime
import com.selvetia.belote.data.model.response.game.gameInfo.GameData
import com.selvetia.belote.data.model.response.game.gameInfo.GameResult
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import com.selvetia.belote.data.model.response.game.gameInfo.Message
import com.selvetia.belote.data.model.response.game.gameInfo.OpenCards
import com.selvetia.belote.data.model.response.game.gameInfo.PlayerCombinations
import com.selvetia.belote.data.model.response.game.gameInfo.PlayerStep
import com.selvetia.belote.data.model.response.game.gameInfo.PlayerStepInfo
import com.selvetia.belote.data.model.response.game.gameInfo.Popup
import com.selvetia.belote.data.model.response.game.gameInfo.RBNotification
import com.selvetia.belote.data.model.response.game.gameInfo.SecondDealingHand
import com.selvetia.belote.data.model.response.game.gameInfo.ShowCombinationButtonResponse
import com.selvetia.belote.data.model.response.game.initialdata.Config
import com.selvetia.belote.data.model.response.game.initialdata.GameConfig
import com.selvetia.belote.data.model.response.game.initialdata.InitialState
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombination
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import com.selvetia.belote.data.model.response.game.open.WaitingTrumpChoice
import com.selvetia.belote.data.prefs.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One table's game board. [launchGame] joins the table the way the launch mode says (sit, agree
 * with the opponent who sat at my table, refresh an unfinished game, watch, accept a revanche, or
 * wait at my own new table), then connects to the table's game hub with the address and token
 * the join gave, or the lobby's startGame event gives. The board follows the hub: every state
 * event brings a GameData snapshot that is spread over the LiveData the board binding reads; the
 * player's moves are sent back as hub invokes.
 */
class GameBoardViewModel(
    val gameType: GameType,
    private val joinAsGuest: Boolean,
    private val gameParams: GameParams?,
    private val repository: GameRepository,
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    /**
     * 0 when params are missing; every table-keyed hub call then uses 0.
     */
    private val tableId: Int get() = gameParams?.tableId ?: 0
    /**
     * The params decide; without them the global GameDataStore setting does.
     */
    private val isCoin: Boolean get() = gameParams?.isCoin ?: GameDataStore.isShowWithCoin

    /**
     * Either a guest join or params marked as view mode counts; in view mode no popups or action
     * buttons show and card taps are ignored.
     */
    val isViewMode: Boolean get() = joinAsGuest || gameParams?.isViewMode == true
    /**
     * Read from Prefs on every access.
     */
    val theme: TableTheme get() = Prefs.tableTheme

    //region Board state read by the binding
    private val _gameId = MutableLiveData<Int>(gameParams?.gameId)
    /**
     * Starts from the params' game id and is replaced by the id a join or startGame gives to
     * connect.
     */
    val gameId: LiveData<Int> get() = _gameId
    private val _config = MutableLiveData<Config>()
    val config: LiveData<Config> get() = _config
    private val _gamePoints = MutableLiveData<Int>()
    val gamePoints: LiveData<Int> get() = _gamePoints
    /**
     * Starts from the params' bet, e.g. 2.5 shows as formatAmount(2.5) followed by the currency
     * code; startGame and double stake changes replace it.
     */
    private val _stake = MutableLiveData<String>(gameParams?.betAmount?.let(::stakeText))
    val stake: LiveData<String> get() = _stake
    private val _score = MutableLiveData<GameScore>()
    val score: LiveData<GameScore> get() = _score
    /**
     * Nickname and rating, the rating cut to an Int by toInt.
     */
    private val _myName = MutableLiveData<Pair<String, Int>>()
    val myName: LiveData<Pair<String, Int>> get() = _myName
    private val _opponentName = MutableLiveData<Pair<String, Int>>()
    val opponentName: LiveData<Pair<String, Int>> get() = _opponentName
    /**
     * Starts CONNECTING for me and WAITING for the opponent; the initial state sets both to
     * PLAYING.
     */
    private val _myState = MutableLiveData(PlayerState.CONNECTING)
    val myState: LiveData<PlayerState> get() = _myState
    private val _opponentState = MutableLiveData(PlayerState.WAITING)
    val opponentState: LiveData<PlayerState> get() = _opponentState
    /**
     * True while waiting for an opponent, false once the initial state arrives.
     */
    private val _waitMessage = MutableLiveData(false)
    val waitMessage: LiveData<Boolean> get() = _waitMessage

    /**
     * Posted only when a snapshot deals the hands; moves in between come through the thrown,
     * second and opened card fields.
     */
    private val _myHandCards = MutableLiveData<List<Int>>()
    val myHandCards: LiveData<List<Int>> get() = _myHandCards
    private val _myHandCardsCovers = MutableLiveData<List<Int>>()
    val myHandCardsCovers: LiveData<List<Int>> get() = _myHandCardsCovers
    /**
     * The card ids a tap may play; refreshed by every snapshot and by a successful card change.
     */
    private val _myValidSteps = MutableLiveData<List<Int>>()
    val myValidSteps: LiveData<List<Int>> get() = _myValidSteps
    private val _opponentsHandCards = MutableLiveData<List<Int>>()
    val opponentsHandCards: LiveData<List<Int>> get() = _opponentsHandCards
    private val _opponentsHandCardsCovers = MutableLiveData<List<Int>>()
    val opponentsHandCardsCovers: LiveData<List<Int>> get() = _opponentsHandCardsCovers
    private val _opponentOpenedCards = MutableLiveData<List<Int>>()
    val opponentOpenedCards: LiveData<List<Int>> get() = _opponentOpenedCards
    private val _mySecondCards = MutableLiveData<List<Int>>()
    val mySecondCards: LiveData<List<Int>> get() = _mySecondCards
    private val _opponentSecondCards = MutableLiveData<List<Int>>()
    val opponentSecondCards: LiveData<List<Int>> get() = _opponentSecondCards
    private val _myCombination = MutableLiveData<List<Int>>()
    val myCombination: LiveData<List<Int>> get() = _myCombination
    private val _combinationOpponent = MutableLiveData<List<Int>>()
    val combinationOpponent: LiveData<List<Int>> get() = _combinationOpponent
    /**
     * Written by the board's selection report, the hub's auto-selected combination and the
     * change-card flow.
     */
    private val _selectedCards = MutableLiveData<List<Int>>()
    val selectedCards: LiveData<List<Int>> get() = _selectedCards
    /**
     * The trick just taken, set on each card played; lastBeat is set only when a snapshot lays the
     * table out.
     */
    private val _wonHandCards = MutableLiveData<List<Int>>()
    val wonHandCards: LiveData<List<Int>> get() = _wonHandCards
    private val _lastBeat = MutableLiveData<List<Int>>()
    val lastBeat: LiveData<List<Int>> get() = _lastBeat
    /**
     * Null entries of the board's list are dropped before posting.
     */
    private val _magicCards = MutableLiveData<List<Int>>()
    val magicCards: LiveData<List<Int>> get() = _magicCards
    private val _handWinner = MutableLiveData<Boolean>()
    val handWinner: LiveData<Boolean> get() = _handWinner
    /**
     * Set to DECK_SIZE only when a table is laid out.
     */
    private val _deckSize = MutableLiveData<Int>()
    val deckSize: LiveData<Int> get() = _deckSize
    private val _trumpCard = MutableLiveData<Int>()
    val trumpCard: LiveData<Int> get() = _trumpCard
    private val _myTrump = MutableLiveData<Suit>()
    val myTrump: LiveData<Suit> get() = _myTrump
    private val _opponentTrump = MutableLiveData<Suit>()
    val opponentTrump: LiveData<Suit> get() = _opponentTrump
    /**
     * The first card on the table when it is laid out, with true when isPlayerTurn is false; a
     * null isPlayerTurn gives false.
     */
    private val _onTableCard = MutableLiveData<Pair<Int, Boolean>>()
    val onTableCard: LiveData<Pair<Int, Boolean>> get() = _onTableCard
    /**
     * Set rather than posted by onCardPlayed.
     */
    private val _myThrownCardId = MutableLiveData<Int>()
    val myThrownCardId: LiveData<Int> get() = _myThrownCardId
    private val _opponentThrownCardId = MutableLiveData<Int>()
    val opponentThrownCardId: LiveData<Int> get() = _opponentThrownCardId
    /**
     * (index in the hand, card id) of a card turned up in Open Belote.
     */
    private val _myOpenedCard = MutableLiveData<Pair<Int, Int>>()
    val myOpenedCard: LiveData<Pair<Int, Int>> get() = _myOpenedCard
    private val _opponentOpenedCard = MutableLiveData<Pair<Int, Int>>()
    val opponentOpenedCard: LiveData<Pair<Int, Int>> get() = _opponentOpenedCard
    /**
     * (changed card, new card) after a successful change.
     */
    private val _changeCards = MutableLiveData<Pair<Int, Int>>()
    val changeCards: LiveData<Pair<Int, Int>> get() = _changeCards

    /** (game time, move time) left, in seconds. */
    private val _myCurrentTime = MutableLiveData<Pair<Int, Int>>()
    val myCurrentTime: LiveData<Pair<Int, Int>> get() = _myCurrentTime
    private val _opponentCurrentTime = MutableLiveData<Pair<Int, Int>>()
    val opponentCurrentTime: LiveData<Pair<Int, Int>> get() = _opponentCurrentTime

    /**
     * NONE until a snapshot reports a change for that side.
     */
    private val _myQuanshSurStatus = MutableLiveData(QuanshSurStatus.NONE)
    val myQuanshSurStatus: LiveData<QuanshSurStatus> get() = _myQuanshSurStatus
    private val _opponentQuanshSurStatus = MutableLiveData(QuanshSurStatus.NONE)
    val opponentQuanshSurStatus: LiveData<QuanshSurStatus> get() = _opponentQuanshSurStatus

    /**
     * The single combination just announced, from the hub event; the lists below come from
     * snapshots.
     */
    private val _myOpenBeloteCombination = MutableLiveData<OpenBeloteCombinationInfo>()
    val myOpenBeloteCombination: LiveData<OpenBeloteCombinationInfo> get() = _myOpenBeloteCombination
    private val _opponentOpenBeloteCombination = MutableLiveData<OpenBeloteCombinationInfo>()
    val opponentOpenBeloteCombination: LiveData<OpenBeloteCombinationInfo> get() = _opponentOpenBeloteCombination
    private val _myOpenBeloteCombinationList = MutableLiveData<List<OpenBeloteCombinationInfo>>()
    val myOpenBeloteCombinationList: LiveData<List<OpenBeloteCombinationInfo>> get() = _myOpenBeloteCombinationList
    private val _opponentOpenBeloteCombinationList = MutableLiveData<List<OpenBeloteCombinationInfo>>()
    val opponentOpenBeloteCombinationList: LiveData<List<OpenBeloteCombinationInfo>> get() = _opponentOpenBeloteCombinationList

    /** Server message keys, shown as string resources; the text forms carry a free message. */
    private val _myMessage = MutableLiveData<Int>()
    val myMessage: LiveData<Int> get() = _myMessage
    private val _opponentMessage = MutableLiveData<Int>()
    val opponentMessage: LiveData<Int> get() = _opponentMessage
    private val _myMessageText = MutableLiveData<String>()
    val myMessageText: LiveData<String> get() = _myMessageText
    private val _opponentMessageText = MutableLiveData<String>()
    val opponentMessageText: LiveData<String> get() = _opponentMessageText

    /**
     * All hidden at start; snapshots and the view mode decide them afterwards.
     */
    private val _showShowButton = MutableLiveData(false)
    val showShowButton: LiveData<Boolean> get() = _showShowButton
    private val _showOpenMyCardsButton = MutableLiveData(false)
    val showOpenMyCardsButton: LiveData<Boolean> get() = _showOpenMyCardsButton
    private val _showChangeCardButton = MutableLiveData(false)
    val showChangeCardButton: LiveData<Boolean> get() = _showChangeCardButton
    private val _showDoubleStakeButton = MutableLiveData(false)
    val showDoubleStakeButton: LiveData<Boolean> get() = _showDoubleStakeButton
    private val _showAnnounceButton = MutableLiveData(false)
    val showAnnounceButton: LiveData<Boolean> get() = _showAnnounceButton
    private val _showThrowCardsButton = MutableLiveData(false)
    val showThrowCardsButton: LiveData<Boolean> get() = _showThrowCardsButton
    private val _enableGameInfoButton = MutableLiveData(false)
    val enableGameInfoButton: LiveData<Boolean> get() = _enableGameInfoButton
    /**
     * True at start; every snapshot sets it.
     */
    private val _enableGameAnimations = MutableLiveData(true)
    val enableGameAnimations: LiveData<Boolean> get() = _enableGameAnimations
    /**
     * Toggled by the change-card button.
     */
    private val _cardSelectMode = MutableLiveData(false)
    val cardSelectMode: LiveData<Boolean> get() = _cardSelectMode

    /** The board view's reset, run with whether it animates. */
    private val _resetBoard = MutableLiveData<(Boolean) -> Unit>()
    /**
     * Posting a function lets the board run its reset first; a new round's function then turns
     * dealing back on and asks for a snapshot, while the one posted on reconnect does nothing
     * more.
     */
    val resetBoard: LiveData<(Boolean) -> Unit> get() = _resetBoard
    //endregion

    //region One-shot events for the board fragment
    private val _gameInfoClick = EventLiveData<GameInfo>()
    val gameInfoClick: LiveData<Event<GameInfo>> get() = _gameInfoClick
    private val _leaveGameClick = EventLiveData<Unit>()
    val leaveGameClick: LiveData<Event<Unit>> get() = _leaveGameClick
    /** The popup the game waits for from this player (trump, quansh/sur, double stake). */
    private val _popup = EventLiveData<Popup>()
    val popup: LiveData<Event<Popup>> get() = _popup
    /** The magic cards that earned this player a bonus. */
    private val _magicCardBonus = EventLiveData<List<Int>>()
    val magicCardBonus: LiveData<Event<List<Int>>> get() = _magicCardBonus
    /** The opponent's connection dropped (true) or came back (false). */
    private val _opponentDisconnected = EventLiveData<Boolean>()
    val opponentDisconnected: LiveData<Event<Boolean>> get() = _opponentDisconnected
    private val _gameResult = EventLiveData<GameResult>()
    val gameResult: LiveData<Event<GameResult>> get() = _gameResult
    private val _announceClick = EventLiveData<Unit>()
    val announceClick: LiveData<Event<Unit>> get() = _announceClick
    //endregion

    private var initialState: InitialState? = null
    /**
     * Null until the first initial state arrives.
     */
    val gameConfig: GameConfig? get() = initialState?.gameConfig
    /**
     * The table id the subscriptions were made under; null means nothing is subscribed and
     * unsubscribe does nothing.
     */
    private var subscribedTableId: Int? = null
    /** The first snapshot after connecting lays out the table as it stands; later, the hub's events move the cards. */
    private var tableRestored = false

    /**
     * The id set by connect wins, then the params' id, then 0.
     */
    private val currentGameId: Int get() = _gameId.value ?: gameParams?.gameId ?: 0

    /** The player taps a card of the hand: it is played when it is one of the valid steps. */
    val onCardClick: OnCardViewClickListener = object : OnCardViewClickListener {
        // Hand size reports are not used here.
        override fun opponentHandCardCountUpdated(cardCount: Int) {}
        override fun myHandCardCountUpdated(cardCount: Int) {}
        override fun onCardClicked(card: PlayingCardView) {
            // Guests cannot play.
            if (isViewMode) return
            val cardId = card.cardId
            // A card outside the valid steps, or any card before the first snapshot, is ignored
            // without a message.
            if (_myValidSteps.value?.contains(cardId) == true) {
                observeToCall(playCard<Any>(currentGameId, cardId), onError = ::onHubError)
            }
        }

        /** The board reports the selection back after each binding: only a change is kept, or it would rebind forever. */
        override fun onCardSelectedEvent(selectedCardIds: Set<Int>) {
            selectedCardIds.toList().takeIf { it != _selectedCards.value }?.let { _selectedCards.value = it }
        }
    }

    //region Joining
    private var launched = false

    /** Joins once per view model; a recreated board keeps the game it already joined. */
    fun launchGame(mode: GameLaunchMode) {
        // The flag is set before the join starts, so a failed join is not retried by another call.
        if (launched) return
        launched = true
        GameDataStore.gameParams = gameParams
        when (mode) {
            // Sitting needs enough balance for the bet; the join itself only waits, and the game
            // starts when the lobby's startGame reaches onStartGameEvent.
            GameLaunchMode.SIT_AT_GAME -> checkBalance { join<SitAtGame>(repository.sitAtGameTable(tableId, isCoin)) { waitForOpponent() } }
            // Agreeing connects at once, with the player token when the answer has one, else the
            // token.
            GameLaunchMode.AGREE_WITH_OPPONENT -> join<AgreeGameWithOpponent>(repository.agreeForGameWithOpponent(tableId, isCoin)) {
                connect(it.url, it.playerToken ?: it.token, it.gameId)
            }
            // Refresh and watch both take a WatchGame answer and connect to the hub it names.
            GameLaunchMode.REFRESH -> join<WatchGame>(repository.refreshGame(tableId, isCoin)) {
                connect(it.url, it.token, it.gameId)
            }
            GameLaunchMode.VIEW_MODE -> {
                Analytics.logViewGameEvent()
                join<WatchGame>(repository.watchGame(tableId, isCoin)) {
                    connect(it.url, it.token, it.gameId)
                }
            }
            // A revanche accepted at launch answers for the params' game id.
            GameLaunchMode.ACCEPT_REVANCHE -> answerRevanche(currentGameId, true)
            // My own new table: nothing is requested, only the waiting state is shown.
            GameLaunchMode.OPEN -> waitForOpponent()
        }
    }

    /**
     * Answers a revanche offer for the game [gameId] that ended at this table: agreeing (with
     * enough balance) waits for the new game's startGame, refusing only tells the server.
     */
    fun answerRevanche(gameId: Int, agree: Boolean) {
        if (agree) {
            // The balance is checked only when agreeing; refusing needs none.
            checkBalance { join<Any>(repository.replayGameOffer(gameId, true, isCoin)) { waitForOpponent() } }
        } else {
            join<Any>(repository.replayGameOffer(gameId, false, isCoin)) {}
        }
    }

    /** The lobby's startGame for this table: the game begins on the hub it names. */
    fun onStartGameEvent(startGame: StartGame) {
        // Accepted for this table's id or its old id; e.g. tableId 12 matches a startGame with
        // tableId 12 or with oldTableId 12, anything else is ignored.
        if (startGame.tableId != tableId && startGame.oldTableId != tableId) return
        _stake.postValue(stakeText(startGame.betAmount))
        connect(startGame.url, startGame.token, startGame.gameId)
    }

    private fun checkBalance(onEnoughBalance: () -> Unit) {
        // With no params the check is for 0.0.
        val amount = gameParams?.betAmount ?: 0.0
        // onEnoughBalance runs only when BalanceChecker calls it.
        BalanceChecker().checkBalance(amount, this, onEnoughBalance)
    }

    private fun waitForOpponent() {
        _waitMessage.postValue(true)
        _myState.postValue(PlayerState.WAITING)
    }

    private inline fun <reified T : Any> join(routing: GameRouting, noinline onJoined: (T) -> Unit) {
        // Loading is turned off on every outcome before the result is handled; a failure's message
        // is looked up in messageMap for the error notification, and an error is only logged.
        loading(true)
        p2pRequest<T>(
            routing,
            onSuccess = {
                loading(false)
                onJoined(it)
            },
            onFailure = { message ->
                loading(false)
                notification(NotificationModel(NotificationType.ERROR, messageMap[message]))
            },
            onError = { error ->
                loading(false)
                log.log(error)
            }
        )
    }

    /**
     * The hub is kept under the table id (state calls) and the game id (moves, trump, combination
     * and double stake calls), so the game id is set before connecting.
     */
    private fun connect(url: String?, token: String?, gameId: Int?) {
        // No URL, null or empty, means no hub to connect to, and nothing happens.
        if (url.isNullOrEmpty()) return
        viewModelScope.launch {
            // Set on the main thread before the connect, since the connect and every game-keyed
            // subscription read currentGameId.
            gameId?.let { _gameId.value = it }
            try {
                // The blocking connect runs on the IO dispatcher, keyed by table and game id.
                withContext(Dispatchers.IO) { repository.connect(tableId, currentGameId, url, token) }
            } catch (e: Exception) {
                // A failed connect shows the exception message and subscribes to nothing.
                log.log(e)
                notification(NotificationModel(NotificationType.ERROR, message = e.message))
                return@launch
            }
            // A revanche's game is dealt on the same board: the last game's cards go first.
            if (tableRestored) {
                // Cleared before the reset, so the next snapshot deals the hands again and lays
                // the table out.
                tableRestored = false
                _resetBoard.value = {}
            }
            // Subscribing first means the hub's events are handled from the moment the initial
            // state is asked for.
            subscribeToGame()
            // The answer goes to onInitialState, the same handler the pushed initial state uses.
            observeToCall(getInitialState<InitialState>(tableId), ::onInitialState, ::onHubError)
        }
    }

    private fun subscribeToGame() {
        // Recorded for unsubscribe.
        subscribedTableId = tableId
        // Table-keyed subscriptions use tableId; the move, trump, combination and result ones use
        // currentGameId as read at this moment, so a later game id needs a new subscribeToGame.
        subscribeToInitialState<InitialState>(tableId) { onInitialState(it) }
        subscribeToGetGameData<GameData>(tableId) { onGameData(it) }
        subscribeToPlayerDecisionTime<DecisionTime>(tableId) { onDecisionTime(it) }
        subscribeToConnectionChanged<ConnectionChanged>(tableId) {
            // A dropped opponent shows as CONNECTING, and the board also gets a one-shot event for
            // the wait popup.
            _opponentState.postValue(if (it.isDisconnected) PlayerState.CONNECTING else PlayerState.PLAYING)
            _opponentDisconnected.postValue(Event(it.isDisconnected))
        }
        subscribeToMessage<Message>(tableId) { showMessage(it.isPlayer, it.resourceKey) }
        subscribeToRBNotification<RBNotification>(tableId) { showMessage(it.isPlayer, it.resourceKey) }
        // A null list posts an empty one.
        subscribeToOpponentOpenedCards<OpenCards>(tableId) { _opponentOpenedCards.postValue(it.openedCards.orEmpty()) }
        // A throw shows the ThrowCards message beside the player who threw.
        subscribeToCardsThrown<CardsThrown>(tableId) { showMessage(it.isPlayer, "ThrowCards") }
        subscribeToCardPlayed<PlayerStep>(currentGameId) { onCardPlayed(it) }
        subscribeToNewRound<Any>(currentGameId) {
            // The reset is posted; only when the board runs it is dealing turned back on and a
            // snapshot requested, so the new hands are dealt after the old ones are cleared.
            _resetBoard.postValue {
                tableRestored = false
                requestGameData()
            }
        }
        // Trump, quansh/sur and double stake events change what the snapshot's popup asks for.
        if (gameType != GameType.OPEN) subscribeToWaitingTrumpChoice<Any>(currentGameId) { requestGameData() }
        subscribeToWaitingTrumpAcceptance<Any>(currentGameId) { requestGameData() }
        subscribeToTrumpSet<Any>(currentGameId) { requestGameData() }
        // The payload arrives untyped and is converted into SecondDealingHand through a Gson JSON
        // tree.
        subscribeToSecondDealingCard<Any>(currentGameId) { payload ->
            val dealt = getGson().run { fromJson(toJsonTree(payload), SecondDealingHand::class.java) }
            // Each side's second cards are posted only when its data is present.
            dealt.playerData?.let { _mySecondCards.postValue(it.cards) }
            dealt.opponentData?.let { _opponentSecondCards.postValue(it.cards) }
            requestGameData()
        }
        subscribeToQuanshSurChanges<Any>(currentGameId) { requestGameData() }
        subscribeToShowQuanshPopup<Any>(currentGameId) { requestGameData() }
        subscribeToShowSurPopup<Any>(currentGameId) { requestGameData() }
        subscribeToShowDoubleStakePopup<Any>(currentGameId) { requestGameData() }
        subscribeToDoubleStakeChanged<Any>(currentGameId) { requestGameData() }
        // A run may be announced while the hub enables the button: the hub's pick of it is selected on the hand.
        subscribeToShowCombinationButton<ShowCombinationButtonResponse>(currentGameId) { button ->
            _showAnnounceButton.postValue(button.isEnable && !isViewMode)
            // The auto-selected cards arrive through the PlayerCombinations subscription below,
            // not through this call's result.
            if (button.isEnable && !isViewMode) observeToCall(getPlayerCombinationsForAutoSelect<Any>(currentGameId), onError = ::onHubError)
        }
        subscribeToPlayerCombinations<PlayerCombinations>(currentGameId) { _selectedCards.postValue(it.cards.orEmpty()) }
        subscribeToCombinationAnnounced<CombinationResponse>(currentGameId) { showMessage(it.isPlayer, it.resourceKey) }
        subscribeToCombinationShown<CombinationShownResponse>(currentGameId) {
            // Only the opponent's shown cards are kept here; mine come from snapshots as
            // myCombination.
            if (!it.isPlayer) _combinationOpponent.postValue(it.cards.orEmpty())
            showMessage(it.isPlayer, "CombinationShowed")
            requestGameData()
        }
        subscribeToShowCombinationHeight<Any>(currentGameId) { requestGameData() }
        subscribeToHighCardShown<Message>(currentGameId) { showMessage(it.isPlayer, it.resourceKey) }
        // The hub names the magic cards of my hand that earn a bonus.
        subscribeToMagicCardBonusPopup<Array<Int>>(currentGameId) { _magicCardBonus.postValue(Event(it.toList())) }
        subscribeToShowedCombinationNotification<Message>(currentGameId) { showMessage(it.isPlayer, it.resourceKey) }
        // The block runs with GameResult as receiver: its score is posted, then the result goes to
        // the board as a one-shot event.
        subscribeToGameResult<GameResult>(currentGameId) {
            _score.postValue(gameScore)
            _gameResult.postValue(Event(this))
        }
        // Open Belote's events are added only for that game type.
        if (gameType == GameType.OPEN) subscribeToOpenBelote()
    }

    /**
     * Open Belote's own events: its first and second trump choices change what the snapshot's popup
     * asks for, and a combination announced by either player goes on the table.
     */
    private fun subscribeToOpenBelote() {
        subscribeToOpenBeloteFirstChooseTrumpPopup<WaitingTrumpChoice>(currentGameId) { requestGameData() }
        subscribeToOpenBeloteWaitingTrumpChoice<WaitingTrumpChoice>(currentGameId) { requestGameData() }
        // A combination without info is ignored; otherwise it goes to my side or the opponent's by
        // isPlayer.
        subscribeToOpenBeloteCombination<OpenBeloteCombination>(currentGameId) { announced ->
            announced.combinationInfo?.let { (if (announced.isPlayer) _myOpenBeloteCombination else _opponentOpenBeloteCombination).postValue(it) }
        }
    }
    //endregion

    //region Hub state
    private fun requestGameData() {
        // Every refresh is a table-keyed GetGameData call whose answer goes through onGameData,
        // like a pushed snapshot.
        observeToCall(getToGameData<GameData>(tableId), ::onGameData, ::onHubError)
    }

    /**
     * A card was played: it goes from its player's hand to the table, and a finished trick to its winner. Set at once
     * (the hub's events run on the main thread): the next card may follow before a post is delivered, and a post
     * would keep only the later one.
     */
    private fun onCardPlayed(step: PlayerStep) {
        // A step without a card id moves no card.
        step.cardId?.let { (if (step.isPlayerPlayed) _myThrownCardId else _opponentThrownCardId).value = it }
        // A null isPlayer counts as the opponent's trick.
        step.boardStepData?.lastBeat?.let {
            _handWinner.value = it.isPlayer == true
            _wonHandCards.value = it.cards
        }
        if (gameType == GameType.OPEN) {
            // openedCard gives null when the index is negative, so only a real turned-up card is
            // posted.
            step.playerStepInfo?.openedCard()?.let { _myOpenedCard.value = it }
            step.opponentStepInfo?.openedCard()?.let { _opponentOpenedCard.value = it }
        }
        // The snapshot that follows brings valid steps, times and popups, but not the hands, since
        // the table is already laid out.
        requestGameData()
    }

    /** The card turned up in the hand (index to card id) by this step, if any. */
    private fun PlayerStepInfo.openedCard(): Pair<Int, Int>? = (openedCardIndex to openedCardId).takeIf { openedCardIndex >= 0 }

    private fun onInitialState(state: InitialState) {
        // Kept for gameConfig, game info and the tournament id.
        initialState = state
        state.config?.let {
            _config.postValue(it)
            // Config and game points are posted only when config is present.
            _gamePoints.postValue(it.gamePoints)
        }
        state.playerInitialState?.let { _myName.postValue(it.nickName.orEmpty() to it.rating.toInt()) }
        state.opponentInitialState?.let { _opponentName.postValue(it.nickName.orEmpty() to it.rating.toInt()) }
        // The initial state ends the wait: both players show PLAYING and game info can open.
        _waitMessage.postValue(false)
        _myState.postValue(PlayerState.PLAYING)
        _opponentState.postValue(PlayerState.PLAYING)
        _enableGameInfoButton.postValue(true)
        // tableRestored is still false here after a connect, so the snapshot this asks for is the
        // one that lays out the table.
        requestGameData()
    }

    /** Spreads one snapshot of the game over the board. */
    private fun onGameData(data: GameData) {
        // A game joined in play is laid out at once; a new one is dealt with its animations.
        _enableGameAnimations.postValue(tableRestored || data.isFirstTimeConnected)
        // The hands are laid out once a deal (an Open Belote hand its covered row first); then the hub's events move their
        // cards: dealing them again from each snapshot would leave the cards of a move still flying on the table.
        val dealHands = !tableRestored
        // With tableRestored false dealHands is true and covers are posted before cards; once a
        // snapshot with board data has set the flag, both lists are skipped.
        data.playerData?.takeIf { dealHands }?.let { player ->
            _myHandCardsCovers.postValue(player.cardsCover)
            _myHandCards.postValue(player.cards)
        }
        // The rest of my data is taken from every snapshot.
        data.playerData?.let { player ->
            _myValidSteps.postValue(player.validSteps.orEmpty())
            _myCombination.postValue(player.combinationCards)
            player.combinations?.let { _myOpenBeloteCombinationList.postValue(it) }
            _myCurrentTime.postValue(player.gameTime to player.stepTime)
            // The message goes through showNotification, as a known key or as free text.
            player.notifications?.messages?.let { showNotification(true, it) }
        }
        data.opponentData?.takeIf { dealHands }?.let { opponent ->
            _opponentsHandCardsCovers.postValue(opponent.cardsCover)
            _opponentsHandCards.postValue(opponent.cards)
        }
        data.opponentData?.let { opponent ->
            _combinationOpponent.postValue(opponent.combinationCards)
            opponent.openCards?.let { _opponentOpenedCards.postValue(it) }
            opponent.combinations?.let { _opponentOpenBeloteCombinationList.postValue(it) }
            _opponentCurrentTime.postValue(opponent.gameTime to opponent.stepTime)
            // The opponent's connection state is also refreshed from each snapshot.
            _opponentState.postValue(if (opponent.isDisconnected) PlayerState.CONNECTING else PlayerState.PLAYING)
            opponent.notifications?.messages?.let { showNotification(false, it) }
        }
        data.boardData?.let { board ->
            _trumpCard.postValue(board.topCard)
            // isPlayerSetTrump true posts the trump to my side; false or null posts it to the
            // opponent's.
            val trump = Suit.getSuitByValue(board.trump)
            if (board.isPlayerSetTrump == true) _myTrump.postValue(trump) else _opponentTrump.postValue(trump)
            _magicCards.postValue(board.magicCards.orEmpty().filterNotNull())
            // The flag is set only here, so a snapshot without board data leaves dealing on for
            // the next one.
            if (!tableRestored) {
                tableRestored = true
                _deckSize.postValue(DECK_SIZE)
                board.lastBeat?.let {
                    _lastBeat.postValue(it.cards)
                    _handWinner.postValue(it.isPlayer == true)
                }
                board.onBoardCards.firstOrNull()?.let { _onTableCard.postValue(it to (board.isPlayerTurn == false)) }
            }
        }
        data.gameScore?.let { _score.postValue(it) }
        // Guests get no popups.
        data.popup?.takeIf { !isViewMode }?.let { _popup.postValue(Event(it)) }
        data.button?.let { buttons ->
            _showShowButton.postValue(buttons.showCombinationButton?.isEnable == true && !isViewMode)
            _showOpenMyCardsButton.postValue(buttons.openCardsButton?.isEnable == true && !isViewMode)
            _showChangeCardButton.postValue(buttons.changeCardButton?.isEnable == true && !isViewMode)
        }
        // quanshSurStatus is an ordinal of QuanshSurStatus, and an out-of-range value gives NONE;
        // a null isPlayer counts as the opponent.
        data.quanshSurChange?.let { change ->
            val status = QuanshSurStatus.values().getOrElse(change.quanshSurStatus) { QuanshSurStatus.NONE }
            (if (change.isPlayer == true) _myQuanshSurStatus else _opponentQuanshSurStatus).postValue(status)
        }
        // Posted on every snapshot; before the initial state gameConfig is null and the button
        // stays hidden.
        _showDoubleStakeButton.postValue(gameConfig?.doubleStake == true && !isViewMode)
        // The stake shown is the params' bet times the current stake, at least 1: bet 5.0 with
        // currentStake 2 shows 10.0, with 0 shows 5.0.
        data.doubleStakeData?.let { double ->
            gameParams?.betAmount?.let { _stake.postValue(stakeText(it * double.currentStake.coerceAtLeast(1))) }
        }
    }

    private fun onDecisionTime(time: DecisionTime) {
        // Each side present gets its (game time, move time).
        time.playerDecisionInfo?.let { _myCurrentTime.postValue(it.gameTime to it.stepTime) }
        time.opponentDecisionInfo?.let { _opponentCurrentTime.postValue(it.gameTime to it.stepTime) }
    }

    /** A hub message by its key, beside the player it concerns; a key the app has no text for shows nothing. */
    private fun showMessage(isPlayer: Boolean, key: String?) {
        // A null key, or one missing from messageMap, returns without posting.
        val res = key?.let { messageMap[it] } ?: return
        (if (isPlayer) _myMessage else _opponentMessage).postValue(res)
    }

    /** A player's notification in a snapshot: a message key as its text, or a free message as it stands. */
    private fun showNotification(isPlayer: Boolean, message: String) {
        // A notification equal to a known key is shown as that key's text; anything else is shown
        // as it stands.
        if (messageMap.containsKey(message)) showMessage(isPlayer, message)
        else (if (isPlayer) _myMessageText else _opponentMessageText).postValue(message)
    }

    private fun onHubError(error: Throwable) {
        // Hub call errors are only logged; the board shows nothing.
        log.log(error)
    }
    //endregion

    //region Player actions
    fun onThrowCardsClick() {
        // Table-keyed, unlike the move calls.
        observeToCall(throwCards<Any>(tableId), onError = ::onHubError)
    }

    /**
     * Changing cards starts by choosing them on the hand (a selection made before is dropped); Change
     * again with one card chosen sends it, and the server deals another in its place.
     */
    fun onChangeCardsClicked(view: View) {
        // A card is sent only on a press made in select mode with exactly one card chosen; e.g.
        // two chosen cards just turn select mode off and send nothing.
        val chosen = _selectedCards.value?.singleOrNull()?.takeIf { _cardSelectMode.value == true }
        // Entering select mode clears the old selection and prompts with the ChooseACardForChange
        // message.
        if (_cardSelectMode.value != true) {
            _selectedCards.value = emptyList()
            showMessage(true, "ChooseACardForChange")
        }
        // Each press flips the mode.
        _cardSelectMode.value = _cardSelectMode.value != true
        chosen?.let { observeToCall(changeCard<ChangeCard>(currentGameId, it), ::onCardChanged, ::onHubError) }
    }

    /** The changed card leaves the hand for the new one, which may be played as the answer's valid steps say. */
    private fun onCardChanged(change: ChangeCard) {
        // A refused change leaves the hand and the button as they are.
        if (!change.isSuccess) return
        _changeCards.postValue(change.changedCard to change.newCard)
        change.validSteps?.let { _myValidSteps.postValue(it) }
        // The button hides after one successful change.
        _showChangeCardButton.postValue(false)
    }

    fun onDoubleClicked() {
        observeToCall(doubleStakeRequest<Any>(currentGameId), onError = ::onHubError)
    }

    /** The Announce button: the board shows the popup of the game's type to choose the combination on. */
    fun onAnnounceClicked() {
        // The board fragment picks the popup by game type.
        _announceClick.postValue(Event(Unit))
    }

    /** Announces the combinations chosen on the announce popup, as their [com.selvetia.belote.data.model.enums.Combination] values. */
    fun announceCombinations(combinations: List<Int>) {
        observeToCall(announceCombination<Any>(currentGameId, combinations), onError = ::onHubError)
    }

    fun onShowClicked() {
        // The combination cards of the last snapshot are sent as a set, so duplicates are dropped.
        val cards = _myCombination.value.orEmpty().toSet()
        observeToCall(showCombination<Any>(currentGameId, cards), onError = ::onHubError)
    }

    /** Chooses [suit] as trump, or passes. */
    fun chooseTrump(suit: Suit?, isPass: Boolean) {
        // A null result of the call is replaced by Unit before it is observed.
        observeToCall(currentGameId.sendChooseTramp<Any>(suit, isPass).map { it ?: Unit }, onError = ::onHubError)
    }

    /** Open Belote's trump: its first or second choice names [suit]; a null suit passes. */
    fun chooseOpenBeloteTrump(suit: Suit?, isFirstChoice: Boolean) {
        // The first-choice flag comes from the fragment, which reads it from the last popup event.
        val call = if (isFirstChoice) openBeloteFirstChooseTrump<Any>(currentGameId, suit) else openBeloteSecondChooseTrump<Any>(currentGameId, suit)
        observeToCall(call, onError = ::onHubError)
    }

    /** Announces the [combination] chosen on Open Belote's popup. */
    fun announceOpenBeloteCombination(combination: Combination) {
        observeToCall(announceCombinationOpenBelote<Any>(currentGameId, combination), onError = ::onHubError)
    }

    fun acceptTrump(accept: Boolean) {
        // As with the trump choice, a null result is replaced by Unit.
        observeToCall(currentGameId.acceptTramp<Any>(accept).map { it ?: Unit }, onError = ::onHubError)
    }

    fun answerQuanshSur(status: QuanshSurStatus, accept: Boolean) {
        // Any status other than QUANSH is sent as sur.
        val call = if (status == QuanshSurStatus.QUANSH) sendQuansh<Any>(currentGameId, accept) else sendSur<Any>(currentGameId, accept)
        observeToCall(call, onError = ::onHubError)
    }

    fun answerDoubleStake(status: DoubleStakeStatus) {
        observeToCall(doubleStakeResponded<Any>(currentGameId, status), onError = ::onHubError)
    }

    /** Tells the height (rank) of the announced combination, counted from the twelve or not. */
    fun announceCombinationHeight(rank: Rank, isFromTwelve: Boolean) {
        observeToCall(announceCombinationHeight<Any>(currentGameId, rank, isFromTwelve), onError = ::onHubError)
    }

    /** Opens my cards to the opponent; opened, they may be thrown. */
    fun onOpenMyCardsClicked() {
        // On success the open button is swapped for the throw button.
        observeToCall(openMyCards<Any>(tableId), {
            _showOpenMyCardsButton.postValue(false)
            _showThrowCardsButton.postValue(true)
        }, ::onHubError)
    }

    fun onLeaveGameClicked() {
        _leaveGameClick.postValue(Event(Unit))
    }

    /** Leaves the game: the game hub is told, the lobby unjoins the table and the hub closes. */
    fun leaveGame() {
        // The game hub's leave is invoked only if its connection is up, and UnjoinFromGameTable
        // only if SocketManager is connected.
        observeToCall(SocketManager.invokeIfConnected<Any>(tableId, "LeavGame", currentGameId), onError = ::onHubError)
        SocketManager.hubProxy?.takeIf { SocketManager.isConnected }?.invoke("UnjoinFromGameTable", currentGameId, true)
        // Subscriptions are dropped before the disconnect, while currentGameId is still set.
        unsubscribe()
        repository.disconnect(tableId, currentGameId)
    }

    fun onInfoClicked() {
        Analytics.logGameInfoEvent()
        val config = gameConfig
        // gameMaxStake is bet times maxStake, e.g. 2.0 and 4 give 8.0; it is null when either is
        // missing.
        _gameInfoClick.postValue(
            Event(
                GameInfo(
                    gameId = currentGameId,
                    tournamentId = initialState?.tournamentInfo?.tournamentId,
                    betAmount = gameParams?.betAmount,
                    doubleStake = config?.doubleStake,
                    gameMaxStake = config?.let { c -> gameParams?.betAmount?.times(c.maxStake) },
                    winningSum = gameParams?.win,
                    gamePoints = initialState?.config?.gamePoints,
                    changeCardsPrice = config?.changeCardsPrice,
                )
            )
        )
    }
    //endregion

    private fun stakeText(amount: Double): String = "${formatAmount(amount)} ${UserData.currencyCode}"

    private fun unsubscribe() {
        // Runs only when subscribed: table services use the saved table id, the others the current
        // game id.
        subscribedTableId?.let {
            unsubscribeFromGameService(it)
            unsubscribeFromGameStepService(currentGameId)
            unsubscribeGameTrumpService(currentGameId)
            unsubscribeFromDoubleStakeService(currentGameId)
            unsubscribeFinishGameService(currentGameId)
            unsubscribeFromCombinationService(currentGameId)
            unsubscribeFromOpenBeloteEvents(currentGameId)
        }
        // Cleared so a second call, e.g. leaveGame followed by onCleared, does nothing.
        subscribedTableId = null
    }

    override fun onCleared() {
        // Subscriptions are dropped when the view model is cleared, even if the player never left
        // the game.
        unsubscribe()
        super.onCleared()
    }

    private companion object {
        /** The covered pile shown beside the trump while a round is dealt, as the replay shows it. */
        const val DECK_SIZE = 10
    }
}
