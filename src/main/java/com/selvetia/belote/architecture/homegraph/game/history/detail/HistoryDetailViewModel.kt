/*
 * Replays a recorded game between the player and one opponent. The fetched history is split into
 * rounds, each mapped to a range of overall step indexes, and a Simulator rebuilds the board
 * before playback begins. Playback is driven by ticks: SeekBarProgressScheduler calls back into
 * onProgressTick, which applies the current round's next step or moves on to the next round. Each
 * applied step pushes cards, trumps, timers, messages and combinations into private LiveData that
 * the screen reads through read-only getters. Seeking emits a reset lambda through resetBoard, and
 * the view runs it to re-simulate the board up to the chosen step. initBoardAndStartSimulation
 * must run before playback or seeking, because the lazy simulator and scheduler read roundsArray
 * and stepsCount on first use.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.threading.mainHandlerDelegate
import app.misc.eventLiveData
import app.misc.mediatorLiveData
import app.misc.mutableLiveData
import app.misc.postLiveValue
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.info.GameInfo
import com.selvetia.belote.architecture.homegraph.game.messageMap
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.PlayerState
import com.selvetia.belote.data.model.enums.TableTheme
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import com.selvetia.belote.data.model.response.game.history.detail.HistoryDetailResponse
import com.selvetia.belote.data.model.response.game.history.detail.RoundHistory
import com.selvetia.belote.data.model.response.game.history.detail.Step
import com.selvetia.belote.data.model.response.game.initialdata.Config
import com.selvetia.belote.data.model.response.game.initialdata.GameConfig
import com.selvetia.belote.data.model.response.game.initialdata.InitialState
import com.selvetia.belote.data.model.response.game.initialdata.TournamentInfo
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import com.selvetia.belote.data.model.response.lobby.Conventions
import com.selvetia.belote.data.prefs.Prefs
import app.login.Event
import app.login.EventLiveData
import kotlinx.coroutines.launch

class HistoryDetailViewModel(val params: HistoryGameParams) : BaseViewModel() {

  //region Fields
  init {
    // Logs the analytics event once, when the view model is created.
    Analytics.logGameHistoryDetailsEvent()
  }
  //endregion

  //region LiveData
  private val _score by mutableLiveData<GameScore>()

  private val _gamePoints by mutableLiveData<Int>()

  //region CardsInHandLiveData
  internal val _deckSizeMutableLiveData by mutableLiveData<Int>()

  internal val _myHandCards by mutableLiveData<List<Int>>()

  internal val _opponentHandCards by mutableLiveData<List<Int>>()

  private val _mySecondCards by mutableLiveData<List<Int>>()

  private val _opponentSecondCards by mutableLiveData<List<Int>>()

  /**
   * Holds the opened card's index and id, in that order, and is set only for open games.
   */
  private val _myOpenedCard by mutableLiveData<Pair<Int?, Int?>>()

  private val _opponentOpenedCard by mutableLiveData<Pair<Int?, Int?>>()

  internal val _myHandCardsCovers by mutableLiveData<List<Int>>()

  internal val _opponentHandCardsCovers by mutableLiveData<List<Int>>()

  private val _myThrownCardId by mutableLiveData<Int>()

  private val _opponentThrownCardId by mutableLiveData<Int>()

  internal val _winHandCards by mutableLiveData<List<Int>>()

  internal val _handWinner by mutableLiveData<Boolean>()
  //endregion

  //region BoardLiveData
  private val _myTrump by mutableLiveData<Suit>()
  private val _opponentTrump by mutableLiveData<Suit>()
  /**
   * Holds a lambda rather than a value, and the observer must call it with its skip flag to
   * re-simulate the board.
   */
  private val _resetBoard by mutableLiveData<(Boolean) -> Unit>()
  //endregion

  //region PlayerLiveData
  private val _myName by mutableLiveData<String>()
  private val _opponentName by mutableLiveData<String>()
  private val _myState by mutableLiveData<PlayerState>()
  private val _opponentState by mutableLiveData<PlayerState>()
  private val _myCombination by mutableLiveData<List<Int>>()
  private val _combinationOpponent by mutableLiveData<List<Int>>()
  private val _myOpenBeloteCombination by mutableLiveData<OpenBeloteCombinationInfo>()
  private val _opponentOpenBeloteCombination by mutableLiveData<OpenBeloteCombinationInfo>()

  /**
   * The text of the message to show on players
   */
  private val _myMessageText by mutableLiveData<Int>()
  private val _opponentMessageText by mutableLiveData<Int>()

  /**
   * Pair of step and game times.
   */
  private val _myCurrentTime by mutableLiveData<Pair<Int, Int>>()
  private val _opponentCurrentTime by mutableLiveData<Pair<Int, Int>>()
  //endregion

  private val _enableAnimation by mutableLiveData(false)

  private val _videoState by mutableLiveData<VideoState>()

  internal val _seekBarProgress by mutableLiveData<Int>()

  private val _seekBarMaxValue by mutableLiveData<Int>()

  /**
   * Zero-based index into roundsArray; roundValue adds one to it for display.
   */
  internal val _round by mutableLiveData(0)

  internal val _enableGameInfoButton by mutableLiveData<Boolean>()

  private val _gameInfoClick by eventLiveData<GameInfo>()

  private val _leaveGame by eventLiveData<Boolean>()

  private val _isMuted by mutableLiveData(Prefs.isMuted)

  /**
   * Starts from the stored preference, then is recomputed whenever the mute flag changes, so music
   * plays only when unmuted and background music is enabled.
   */
  private val _playMusic: MediatorLiveData<Boolean> by mediatorLiveData(Prefs.canPlayBgMusic) {
    this.addSource(_isMuted) {
      this.value = it.not() && Prefs.isBgMusicOn
    }
  }

  private var config: Config? = null

  private var gameConfig: GameConfig? = null

  private var tournamentInfo: TournamentInfo? = null

  /**
   * Set when a classic combination is shown, so that the following step without one knows it must
   * hide it.
   */
  private var combinationShown = false

  /**
   * Index within the current round of the next step that onProgressTick will apply; it is reset to
   * 0 whenever the round advances.
   */
  internal var currentStep: Int = 0

  /**
   * Falls back to 0 until the seek bar has a value.
   */
  val progress: Int
    get() = _seekBarProgress.value ?: 0

  /**
   * Total number of seek-bar positions, filled once by initBoardAndStartSimulation and equal to
   * the end of the last round's range.
   */
  private var stepsCount: Int = 0

  internal var isPlayerWin: Boolean? = null

  /**
   * Each round paired with the range of overall step indexes it covers.
   */
  internal val roundsArray = mutableListOf<Pair<IntRange, RoundHistory>>()

  /**
   * Posts work to the main thread.
   */
  internal val handler: Handler by mainHandlerDelegate()

  /**
   * Created on first use with the stepsCount of that moment, but initTimer resets its remaining
   * steps on every start, so later changes are still picked up.
   */
  private val seekBarProgressScheduler: SeekBarProgressScheduler by lazy {
    SeekBarProgressScheduler(
      steps = stepsCount, scope = viewModelScope, onTickCallback = SeekBarProgressListener(this)
    )
  }

  /**
   * Replays the rounds' history on the board.
   */
  internal val simulator: Simulator by lazy {
    // roundsArray is mapped only once, so the first access must come after
    // initBoardAndStartSimulation has filled it.
    Simulator(roundHistories = roundsArray.map { it.second })
  }
  //endregion

  fun fetchGameHistoryDetails(gameId: Int, lang: Int) {
    // Loading is cleared either when no rounds are found or when the first simulation ends.
    loading(true)
    viewModelScope.launch {
      FetchGameHistoryDetails(gameId, lang, this@HistoryDetailViewModel).invoke()
    }
  }

  //region Getters / Setters
  private val tournamentId: Long?
    get() = tournamentInfo?.tournamentId

  /**
   * One-based round number shown in the game info.
   */
  private val roundValue: Int
    get() = currentRoundIndex + 1

  internal val currentRoundIndex: Int
    get() = _round.value ?: 0

  private val videoStateValue: VideoState?
    get() = _videoState.value

  private val roundsCount: Int
    get() = roundsArray.size

  private val isOpenBelote: Boolean
    get() = params.gameType == GameType.OPEN

  val theme: TableTheme
    get() = Prefs.tableTheme

  /**
   * Becomes false once playback has moved past the last round, and it guards every roundsArray
   * lookup by currentRoundIndex.
   */
  private val isValidRound: Boolean
    get() = currentRoundIndex < roundsCount

  private val gameInfo: GameInfo
    get() = with(params) {
      // A stake doubling of 0.0 becomes null instead of 0. For example, a bet of 10 with doubling
      // 2.0 gives 20.0, and the max stake is likewise the config multiplier times the bet.
      GameInfo(
        gameId = gameId,
        tournamentId = tournamentId,
        betAmount = betAmount,
        doubleStake = gameConfig?.doubleStake,
        stakeDoublingAmount = stakeDoubling?.takeIf { it != 0.0 }?.times(betAmount),
        gameMaxStake = gameConfig?.let { betAmount * it.maxStake },
        winningSum = win,
        round = roundValue,
        gamePoints = config?.gamePoints,
        changeCardsPrice = gameConfig?.changeCardsPrice,
        conventions = Conventions(
          onlyTierce = gameConfig?.onlyTierce,
          withoutFourCards = gameConfig?.without4CardsAnd100,
          doubleScoreForKaput = gameConfig?.twoPointsForCapot,
          withoutCombination = gameConfig?.withoutCombinations,
          showToGuest = config?.showToGuest,
          incognito = config?.incognito,
          withTrump = gameConfig?.withTrump,
        )
      )
    }

  /**
   * A null score is ignored, so the last score stays visible.
   */
  internal fun setGameScore(_score: GameScore?) {
    _score?.let { this._score.setLiveValue(it) }
  }
  //endregion

  //region Actions / Commands
  fun onPlayClick() {
    // While the state is still unset, before the first simulation ends, a tap does nothing.
    when (videoStateValue) {
      VideoState.PLAY -> stop()
      VideoState.STOP -> start()
      else -> {}
    }
  }

  fun onSoundCheckedChanged(isChecked: Boolean) {
    // Turning sound on while both background music and sound effects are disabled only shows a
    // warning, and the mute flag still changes below.
    if (isChecked && !Prefs.isBgMusicOn && !Prefs.isSoundOn) {
      notification(NotificationModel(messageRes = R.string.sound_warning))
    }
    // Nothing to change when the muted flag already matches the switch
    if (isChecked != _isMuted.value) return

    // Saves the flag to prefs and updates the LiveData, so the choice persists and _playMusic is
    // recomputed.
    Prefs.isMuted = !isChecked
    _isMuted.setLiveValue(!isChecked)
  }

  fun onProgressChanged(progress: Int) {
    // Values outside 0..stepsCount, such as -1 from rewinding at the start, are ignored without
    // any change.
    if (progress in 0..stepsCount) {
      // Replays the simulation up to the chosen step
      _resetBoard.setLiveValue({ isSkip: Boolean ->
        simulator.setStep(progress)
        // Runs after the simulation reaches the chosen step; only then does the seek bar move and
        // the board get drawn.
        val onEnd: () -> Unit = {
          _seekBarProgress.setLiveValue(progress)
          ProgressChangedListener(this@HistoryDetailViewModel, progress)(isSkip) // draws the board as it stood at that step
        }
        // Open games use a separate simulation path, because they also track opened and covered
        // cards.
        if (isOpenBelote) {
          simulator.startOpenGameSimulation(scope = viewModelScope, isSkip = isSkip, onEnd = onEnd)
        } else {
          simulator.startClassicGameSimulation(scope = viewModelScope, isSkip = isSkip, onEnd = onEnd)
        }
      })
    }
  }

  /**
   * Rewinding always pauses playback, after the reset for the new step has been emitted.
   */
  fun onLeftRewindClick() {
    onProgressChanged(progress - 1)
    stop()
  }

  fun onRightRewindClick() {
    onProgressChanged(progress + 1)
    stop()
  }

  fun onGameInfoClicked() {
    _gameInfoClick.postLiveValue(gameInfo)
  }

  fun onLeaveGameClicked() {
    _leaveGame.value = Event(true)
  }

  fun stop() {
    // The guard keeps a repeated stop from cancelling the timer twice.
    if (_videoState.value != VideoState.STOP) {
      _videoState.setLiveValue(VideoState.STOP)
      cancelTimer()
    }
  }

  /**
   * The guard prevents a second timer run while playback is already going.
   */
  private fun start() {
    if (_videoState.value != VideoState.PLAY) {
      _videoState.setLiveValue(VideoState.PLAY)
      // Playback continues from the current seek-bar position instead of from the start.
      initTimer(progress)
    }
  }

  fun onRoundSelected(round: Int) {
    // Jumps to the first overall step index of the chosen round; an index outside roundsArray
    // throws.
    onProgressChanged(roundsArray[round].first.first)
  }
  //endregion

  //region Logic
  /**
   * Maps every round to the range of overall step indexes it covers and counts all steps,
   * then deals the current round's cards and starts the simulation.
   */
  internal fun initBoardAndStartSimulation(data: HistoryDetailResponse) {
    // A null list of rounds leaves everything unset and skips the simulation, so loading is not
    // cleared here.
    data.roundHistories?.let { roundHistories ->
      roundHistories.filterNotNull().forEachIndexed { index, roundHistory ->
        val stepsSize = roundHistory.steps?.size ?: 0
        // The index counts only non-null rounds, so it matches positions in roundsArray. With
        // rounds of 5 and 3 steps, round 0 gets 0..5 and stepsCount becomes 5. Round 1 adds 4,
        // making 9, starts at 6 and ends at 2 + 6 + 1 = 9, giving 6..9. Each range spans its step
        // count plus one, that extra index being the tick that moves to the next round.
        when (index) {
          0 -> {
            stepsCount += stepsSize
            roundsArray.add(Pair(IntRange(index, stepsSize), roundHistory))
          }

          else -> {
            // Later rounds count one extra position for the round-change tick, so stepsCount stays
            // equal to the last range's end.
            stepsCount += stepsSize + 1
            val last = roundsArray[index - 1].first.last
            val startStep = last + 1
            val endStep = roundHistory.steps?.let { it.lastIndex + startStep + 1 } ?: 0
            roundsArray.add(Pair(IntRange(startStep, endStep), roundHistory))
          }
        }
      }

      // Without rounds, dealRoundCards would index an empty list, so loading is cleared and
      // nothing else runs.
      if (roundsArray.isEmpty()) {
        loading(false)
        return@let
      }

      // Cards are dealt before the simulation starts, so the simulation begins from the first
      // round's hands.
      dealRoundCards()

      when {
        isOpenBelote -> {
          simulator.startOpenGameSimulation(viewModelScope) {
            onSimulationEnd()
          }
        }

        else -> {
          simulator.startClassicGameSimulation(viewModelScope) {
            onSimulationEnd()
          }
        }
      }
    }
  }

  /**
   * The round's cards of each player, are set
   */
  private fun dealRoundCards() {
    // Callers must make sure currentRoundIndex is within roundsArray.
    val round = roundsArray[currentRoundIndex].second
    // The deck size is reset to 10 for every dealt round.
    _deckSizeMutableLiveData.setLiveValue(10)

    if (isOpenBelote) {
      // Open games also show the round's covered cards.
      _myHandCardsCovers.setLiveValue(round.playerCardsCover.orEmpty().filterNotNull())
      _opponentHandCardsCovers.setLiveValue(round.opponentCardsCover.orEmpty().filterNotNull())
    }

    // Hands are set on a later main-thread turn, so observers see the deck size and covers before
    // the hands arrive.
    handler.post {
      _myHandCards.setLiveValue(round.playerCards.filterNotNull())
      _opponentHandCards.setLiveValue(round.opponentCards.filterNotNull())
    }
  }

  /**
   * Runs once per scheduler tick and always moves the seek bar forward by one. It either applies
   * the next step of the current round or, when that round has no steps left, advances the round
   * without applying a step.
   */
  internal fun onProgressTick() {
    // currentStep++ returns the current index and then points to the next one; a round with 3
    // steps applies indexes 0, 1 and 2, and the fourth tick moves to the next round.
    val step =
      if (isStepWithinValidSteps()) roundsArray[currentRoundIndex].second.steps?.takeIf { it.isNotEmpty() }
        ?.get(currentStep++) else {
        // The round advances even past the last round, and isValidRound then stops further dealing
        // and step lookups.
        _round.value = currentRoundIndex + 1
        currentStep = 0
        // Moves on to the next round and deals its cards
        if (isValidRound) dealRoundCards()
        null
      }

    // On a round-change tick the step is null, so none of the updates below run.
    step?.run {
      playerDealingCards?.takeIf { it.isNotEmpty() }?.let {
        _mySecondCards.setLiveValue(it.filterNotNull())
      }

      opponentDealingCards?.takeIf { it.isNotEmpty() }?.let {
        _opponentSecondCards.setLiveValue(it.filterNotNull())
      }

      // Opened cards are ignored outside open games, even when the step carries them.
      if ((playerOpenedCard != null) && isOpenBelote) {
        val openedCard = Pair(playerOpenedCard?.openedCardIndex, playerOpenedCard?.openedCardId)
        _myOpenedCard.setLiveValue(openedCard)
      }

      if ((opponentOpenedCard != null) && isOpenBelote) {
        val openedCard = Pair(opponentOpenedCard?.openedCardIndex, opponentOpenedCard?.openedCardId)
        _opponentOpenedCard.setLiveValue(openedCard)
      }

      // -1 marks a step without a thrown card
      if (cardId != -1) {
        when {
          isPlayer -> _myThrownCardId.setLiveValue(cardId)
          else -> _opponentThrownCardId.setLiveValue(cardId)
        }

        // A won hand is reported only on steps where a card was thrown.
        lastBeat?.let {
          _handWinner.value = it.isPlayer
          _winHandCards.setLiveValue(it.cards)
        }
      }

      // The trump suit is resolved from its value, and only the owning player's trump is shown.
      trumpData?.let {
        showTrump(
          trumpSuit = Suit.getSuitByValue(it.trump), isMyTrump = it.isPlayer
        )
      }
      updateGameTimers(step = this)
      checkForCombination(step = this)
    }

    // The increment also happens on round-change ticks, which matches the extra index in each
    // round's range.
    _seekBarProgress.setLiveValue(progress + 1)
  }

  /**
   * True only while the current round exists and currentStep is inside its steps; a round with
   * null or empty steps is treated as having none.
   */
  private fun isStepWithinValidSteps(): Boolean {
    return (isValidRound && (currentStep >= 0) && (currentStep < (roundsArray[currentRoundIndex].second.steps?.size
                                                                  ?: 0)))
  }

  /**
   * Exactly one side shows a trump at a time, and the other side's value is cleared to null.
   */
  private fun showTrump(trumpSuit: Suit, isMyTrump: Boolean) {
    if (isMyTrump) {
      _myTrump.value = trumpSuit
      _opponentTrump.value = null
    } else {
      _opponentTrump.value = trumpSuit
      _myTrump.value = null
    }
  }

  private fun updatePlayerTimer(currentTime: Int, responseTime: Int) {
    _myCurrentTime.setLiveValue(Pair(currentTime, responseTime))
  }

  private fun updateOpponentTimer(currentTime: Int, responseTime: Int) {
    _opponentCurrentTime.setLiveValue(Pair(currentTime, responseTime))
  }

  /**
   * Marks the acting player as PLAYING and the other as WAITING, shows the step's message on the
   * acting side and updates the acting side's step and game times.
   */
  internal fun updateGameTimers(step: Step) {
    if (step.isPlayer) {
      this._myState.setLiveValue(PlayerState.PLAYING)
      this._opponentState.setLiveValue(PlayerState.WAITING)
      // A null message is looked up as an empty key; no text is set when the map has no entry.
      messageMap[step.notifications.messages ?: ""]?.let {
        this._myMessageText.setLiveValue(it)
      }
      updatePlayerTimer(step.stepTime, step.gameTime)
    } else {
      this._myState.setLiveValue(PlayerState.WAITING)
      this._opponentState.setLiveValue(PlayerState.PLAYING)
      messageMap[step.notifications.messages ?: ""]?.let {
        this._opponentMessageText.setLiveValue(it)
      }

      updateOpponentTimer(step.stepTime, step.gameTime)
    }

    // The disconnect checks come last, so CONNECTING overrides the PLAYING or WAITING set above.
    if (step.isPlayerDisconnected) this._myState.setLiveValue(PlayerState.CONNECTING)
    if (step.isOpponentDisconnected) this._opponentState.setLiveValue(PlayerState.CONNECTING)
  }

  private fun initTimer(progress: Int) {
    seekBarProgressScheduler.apply {
      // Only the steps remaining are scheduled; with stepsCount 9 and progress 4, five ticks
      // remain.
      setSteps(stepsCount - progress)
      initAndRun()
    }
  }

  /**
   * Pauses the scheduler instead of discarding it, so the next start can reuse it.
   */
  private fun cancelTimer() {
    seekBarProgressScheduler.pause()
  }

  /**
   * Called only after the initial simulation; it sets the seek-bar maximum and starts playback
   * automatically.
   */
  private fun onSimulationEnd() {
    loading(false)
    _seekBarMaxValue.setLiveValue(stepsCount)
    start()
  }

  /**
   * Null cards from the step are filtered out before being shown.
   */
  private fun showCombination(step: Step) {
    combinationShown = true
    when {
      step.isPlayer -> _myCombination.value = step.combinationCards?.filterNotNull()
      else -> _combinationOpponent.value = step.combinationCards?.filterNotNull()
    }
  }

  /**
   * For the player, or when the opponent's combination is not showing, only the player's own
   * combination is cleared when it is showing. Otherwise the opponent's combination is cleared.
   * combinationShown is reset in both cases.
   */
  private fun hideCombination(isPlayer: Boolean) {
    combinationShown = false
    if (isPlayer || _combinationOpponent.value.isNullOrEmpty()) {
      if (_myCombination.value?.isNotEmpty() == true) {
        _myCombination.value = null
        return
      }
    }
    // Reached when the player's own combination is already hidden as well
    if (_combinationOpponent.value?.isNotEmpty() == true) {
      _combinationOpponent.value = null
    }
  }

  /**
   * Open-game combinations are only replaced by newer ones and are never hidden here. In classic
   * games, the first step without a combination after one was shown hides it.
   */
  internal fun checkForCombination(step: Step) {
    if (isOpenBelote) {
      if (step.hasOpenCombination) {
        val combination = step.openBeloteCombination
        when {
          step.isPlayer -> _myOpenBeloteCombination.value = combination
          else -> _opponentOpenBeloteCombination.value = combination
        }
      }
    } else {
      when {
        step.hasClassicCombination -> showCombination(step)
        combinationShown -> hideCombination(step.isPlayer)
      }
    }
  }

  //endregion

  //region Setters
  internal fun putCardOnTable(card: Pair<Boolean, Int>) {
    // The first value tells whether the card is the player's; the second is the card id.
    if (card.first) {
      _myThrownCardId.setLiveValue(card.second)
    } else {
      _opponentThrownCardId.setLiveValue(card.second)
    }
  }

  /**
   * A null state is ignored. Otherwise the configs kept here feed gameInfo and the game points.
   */
  internal fun setInitialData(data: InitialState?) {
    data?.let {
      config = it.config
      gameConfig = it.gameConfig
      tournamentInfo = it.tournamentInfo
      // Names are set only for players present in the initial state.
      data.playerInitialState?.let { _myName.value = it.nickName }
      data.opponentInitialState?.let { _opponentName.value = it.nickName }
      _gamePoints.value = config?.gamePoints
    }
  }
  //endregion

  //region Getters
  val isBackgroundMusicOn: Boolean
    get() = Prefs.canPlayBgMusic
  //endregion

  //region MediatorLiveData

  val isMuted: LiveData<Boolean>
    get() = _isMuted

  /**
   * Read-only view of the music flag that combines the mute state and the background-music
   * preference.
   */
  val playMusic: LiveData<Boolean>
    get() = _playMusic

  //endregion

  //region ObservableLiveData
  val score: LiveData<GameScore>
    get() = _score

  val gamePoints: LiveData<Int>
    get() = _gamePoints

  /**
   * The observer receives a reset lambda and decides whether to skip animations when it calls it.
   */
  val resetBoard: LiveData<(Boolean) -> Unit>
    get() = _resetBoard

  val round: LiveData<Int>
    get() = _round

  val enableGameInfoButton: LiveData<Boolean>
    get() = _enableGameInfoButton

  /**
   * Holds a game info snapshot built at click time, including the current round.
   */
  val gameInfoClick: EventLiveData<GameInfo>
    get() = _gameInfoClick

  //region Cards
  val deckSize: LiveData<Int>
    get() = _deckSizeMutableLiveData

  val myHandCards: LiveData<List<Int>>
    get() = _myHandCards

  val opponentsHandCards: LiveData<List<Int>>
    get() = _opponentHandCards

  val mySecondCards: LiveData<List<Int>>
    get() = _mySecondCards

  val opponentSecondCards: LiveData<List<Int>>
    get() = _opponentSecondCards

  /**
   * Pair of opened card index and card id, either of which may be null.
   */
  val myOpenedCard: LiveData<Pair<Int?, Int?>>
    get() = _myOpenedCard

  val opponentOpenedCard: LiveData<Pair<Int?, Int?>>
    get() = _opponentOpenedCard

  val myHandCardsCovers: LiveData<List<Int>>
    get() = _myHandCardsCovers

  val opponentsHandCardsCovers: LiveData<List<Int>>
    get() = _opponentHandCardsCovers

  val myThrownCardId: LiveData<Int>
    get() = _myThrownCardId

  val opponentThrownCardId: LiveData<Int>
    get() = _opponentThrownCardId

  val wonHandCards: LiveData<List<Int>>
    get() = _winHandCards

  val handWinner: LiveData<Boolean>
    get() = _handWinner

  //endregion

  //region Players
  val myName: LiveData<String>
    get() = _myName

  val opponentName: LiveData<String>
    get() = _opponentName

  val myState: LiveData<PlayerState>
    get() = _myState

  val opponentState: LiveData<PlayerState>
    get() = _opponentState

  val myCombination: LiveData<List<Int>>
    get() = _myCombination

  val combinationOpponent: LiveData<List<Int>>
    get() = _combinationOpponent

  val myOpenBeloteCombination: LiveData<OpenBeloteCombinationInfo>
    get() = _myOpenBeloteCombination

  val opponentOpenBeloteCombination: LiveData<OpenBeloteCombinationInfo>
    get() = _opponentOpenBeloteCombination

  val myMessageText: LiveData<Int>
    get() = _myMessageText

  val opponentMessageText: LiveData<Int>
    get() = _opponentMessageText

  /**
   * Pair of step time and game time for the player's timer.
   */
  val myCurrentTime: LiveData<Pair<Int, Int>>
    get() = _myCurrentTime

  val opponentCurrentTime: LiveData<Pair<Int, Int>>
    get() = _opponentCurrentTime
  //endregion

  val videoState: LiveData<VideoState>
    get() = _videoState

  val seekBarProgress: LiveData<Int>
    get() = _seekBarProgress

  /**
   * Stays unset until the first simulation ends; after that it equals stepsCount.
   */
  val seekBarMaxValue: LiveData<Int>
    get() = _seekBarMaxValue

  val enableAnimation: LiveData<Boolean>
    get() = _enableAnimation

  /**
   * Emits a single event each time leaving is requested.
   */
  val leaveGame: EventLiveData<Boolean>
    get() = _leaveGame

  val myTrump: LiveData<Suit>
    get() = _myTrump

  val opponentTrump: LiveData<Suit>
    get() = _opponentTrump

  //endregion
}
