/*
 * Holds the create-table form. Everything offered comes from the first partner network and its
 * configuration for the game type, read once at construction, and the form's fields are LiveData
 * that start at the first offered values. Derived LiveData such as the stake text, convention
 * names and button states are built lazily or by delegates, from helpers that receive this view
 * model. Conventions are tracked as two boolean arrays aligned with gameConventions, and
 * createGameRequest turns the form into the CreateGameRequest that createGame sends on
 * viewModelScope.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.game.GameDataStore
import app.login.Event
import app.login.EventLiveData
import app.login.LogTag
import app.login.LogTagDelegate
import app.login.UserData
import app.util.AmountFormatter.convertToUsd
import app.util.AmountFormatter.getCurrencyRate
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.LobbyRepository
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.request.CreateGameConventionsFilter
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.response.partnernetwork.DependenciesItem
import com.selvetia.belote.data.model.response.partnernetwork.GameTypeConfigurationsItem
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import kotlinx.coroutines.launch
import com.selvetia.belote.architecture.homegraph.lobby.game.stakeValue as buildStakeValue

/**
 * Create-table form: stake (within the network's limits, in the player's currency), maximum stake
 * doublings, game points, start and move time, conventions and card change, all offered from the
 * partner network's configuration of [gameType]. Creating sends CreateGameTable and, on success,
 * tells the lobby to refresh and closes the form.
 */
class CreateGameViewModel(private val gameType: GameType) : BaseViewModel() {

    internal val log: LogTag by LogTagDelegate()

    private val repository: LobbyRepository by lazy(CreateGameRepositoryLambda)

    /**
     * Only the first network is used; when partner networks are not loaded this is null and every
     * offered list below is empty.
     */
    private val selectedNetwork: NetworksItem? =
        GameDataStore.partnerNetworks.value?.networks?.firstOrNull()

    /** The configuration of this game type in the network; the first one when none matches. */
    private val configuration: GameTypeConfigurationsItem? =
        selectedNetwork?.gameTypeConfigurations?.let { configs ->
            configs.firstOrNull { it.gameTypeId == gameType.type } ?: configs.firstOrNull()
        }

    /**
     * Options become strings for the pickers, and the first of each list is the field's default
     * and reset value.
     */
    val gamePoints: List<String> = configuration?.gamePoints.orEmpty().map { it.toString() }
    val extraTimes: List<String> = configuration?.extraTimes.orEmpty().map { it.toString() }
    val moveTimes: List<String> = configuration?.moveTimes.orEmpty().map { it.toString() }

    /** 0 (no doubling) up to the network's limit; empty when the network allows none. */
    val doubleStakeValues: List<String> =
        configuration?.stakeDoublingLimit?.let { limit -> (0..limit).map { it.toString() } }.orEmpty()

    /** Raw convention keys offered for this game type, in the configuration's order. */
    val gameConventions: List<String> =
        configuration?.conventions.orEmpty().mapNotNull { it.convention }

    /** Per convention, the scores with which it may not be chosen. */
    val excludeScores: Map<String, List<Int>> =
        configuration?.conventions.orEmpty().mapNotNull { item ->
            item.convention?.let { key -> item.excludeScores?.let { key to it } }
        }.toMap()

    /** Per convention, the conventions it switches off when chosen. */
    val conventionsMap: MutableMap<String, List<DependenciesItem>> =
        configuration?.conventions.orEmpty().mapNotNull { item ->
            item.convention?.let { key -> item.dependencies?.let { key to it } }
        }.toMap().toMutableMap()

    /**
     * 0 when no network is loaded.
     */
    val rake: Int = selectedNetwork?.rake ?: 0
    val currency: String = UserData.currencyCode

    /** The network's stake limits in the player's currency. */
    val minStakeByRate: Double = convertToUsd(configuration?.minGameBet)
    val maxStakeByRate: Double = convertToUsd(configuration?.maxGameBet)

    /**
     * The stake starts empty, so the create button starts disabled.
     */
    val stake by MutableStringDelegate1(null)
    val score by MutableStringDelegate2(gamePoints.firstOrNull())
    val startTime by MutableStringDelegate3(extraTimes.firstOrNull())
    val stepTime by MutableStringDelegate4(moveTimes.firstOrNull())

    /** Null hides the double-stake row: the network allows no doubling. */
    val doubleStake by MutableStringDelegate5(doubleStakeValues.firstOrNull())

    /** The chosen conventions, by their display names. */
    val conventions by MutableStringListDelegate(null)

    val changeCards by MutableBooleanDelegate7(false)

    /** The network the table is created in. */
    val network by MutableStringDelegate8(selectedNetwork?.name)

    /** With one network there is nothing to show or choose. */
    val hasOneNetwork by MutableBooleanDelegate(
        (GameDataStore.partnerNetworks.value?.networks?.size ?: 0) <= 1
    )

    /**
     * Gates the change-card option; createGameRequest checks it again, so a set flag outside
     * classic is ignored.
     */
    val showChangeCardToggle: Boolean
        get() = gameType == GameType.CLASSIC

    /**
     * The top-level stakeValue helper is imported as buildStakeValue so it does not clash with
     * this property's name.
     */
    val stakeValue: LiveData<String> by lazy { buildStakeValue() }
    val conventionsValues: LiveData<String> by lazy(ConventionsValuesLambda(this))
    val isCreateGameEnabled: LiveData<Boolean> by lazy(IsCreateGameEnabledLambda(this))
    val isResetEnabled: LiveData<Boolean> by lazy(ResetEnabledLambda(this))
    val isDoubleScoreForKaputEnabled: MediatorLiveData<Boolean> by MediatorLiveDataDelegate1(
        null, IsDoubleScoreForKaputLambda(this)
    )
    val isQuanshSurEnabled: MediatorLiveData<Boolean> by MediatorLiveDataDelegate2(
        null, IsQuanshSurLambda(this)
    )

    /**
     * Internal so code outside the class in this module can post the event that createGame
     * exposes.
     */
    internal val _createGame by EventLiveDataDelegate(null)
    val createGame: LiveData<Event<Unit>> get() = _createGame

    /** Which offered conventions are chosen, and which may be chosen at all. */
    val selectedConventionsIndexes = BooleanArray(gameConventions.size)
    val enabledConventionsIndexes = BooleanArray(gameConventions.size) { true }

    /**
     * Unset picks read as empty strings.
     */
    val scoreValue: String get() = score.value.orEmpty()
    val startTimeValue: String get() = startTime.value.orEmpty()
    val stepTimeValue: String get() = stepTime.value.orEmpty()
    val doubleStakeValue: String get() = doubleStake.value.orEmpty()

    fun isOpenBelote(): Boolean = gameType == GameType.OPEN

    /** A stake inside the limits and every option set. */
    fun isCreateGameBtnActive(): Boolean {
        // An empty or non-numeric stake disables creation; the range is inclusive, so with limits
        // 1.0..100.0 a stake of "100" passes and "100.5" does not. The double-stake pick is not
        // required.
        val stakeAmount = stake.value?.toDoubleOrNull() ?: return false
        return stakeAmount in minStakeByRate..maxStakeByRate &&
            !score.value.isNullOrEmpty() && !startTime.value.isNullOrEmpty() && !stepTime.value.isNullOrEmpty()
    }

    /** Anything differs from the form's first state. */
    fun isResetActive(): Boolean =
        stake.value != null || score.value != gamePoints.firstOrNull() ||
            startTime.value != extraTimes.firstOrNull() || stepTime.value != moveTimes.firstOrNull() ||
            doubleStake.value != doubleStakeValues.firstOrNull() || !conventions.value.isNullOrEmpty() ||
            changeCards.value == true

    /**
     * Restores every field to the first offered value that isResetActive compares against, so it
     * reads false afterwards.
     */
    fun reset() {
        stake.value = null
        score.value = gamePoints.firstOrNull()
        startTime.value = extraTimes.firstOrNull()
        stepTime.value = moveTimes.firstOrNull()
        doubleStake.value = doubleStakeValues.firstOrNull()
        conventions.value = null
        changeCards.value = false
        // The chosen indexes are cleared too so the sheet matches the empty list; enabled flags
        // stay as the current score set them.
        selectedConventionsIndexes.fill(false)
    }

    fun onStakeClick() {
        navigateById(R.id.stakeBottomSheetDialog)
    }

    /**
     * A convention the chosen score excludes can't be picked, and is dropped if it was chosen.
     */
    fun changeConventionAccessibility(enable: Boolean, convention: String) {
        val index = gameConventions.indexOf(convention)
        // A convention not offered for this game type is ignored.
        if (index == -1) return
        enabledConventionsIndexes[index] = enable
        // Disabling a chosen convention unchecks it and rewrites the shown names; enabling never
        // re-selects it.
        if (!enable && selectedConventionsIndexes[index]) {
            selectedConventionsIndexes[index] = false
            saveSelectedConventionsInMap()
        }
    }

    /** Shows the chosen conventions (the sheet has written their indexes) by name. */
    fun saveSelectedConventionsInMap() {
        // Names keep the offered order; choosing none gives an empty list, which isResetActive
        // also treats as nothing chosen.
        conventions.value = gameConventions.filterIndexed { index, _ -> selectedConventionsIndexes[index] }
            .map { ConventionsHelper.getConventionNameMapping(it) }
    }

    private fun isChosen(convention: String): Boolean {
        val index = gameConventions.indexOf(convention)
        // Keys not offered for this game type count as not chosen.
        return index != -1 && selectedConventionsIndexes[index]
    }

    /**
     * The request from the form: the stake goes back into the network's currency; a chosen
     * "private" convention (ShowToGuest) hides the table from guests.
     */
    fun createGameRequest(): CreateGameRequest {
        // True only when the toggle is on and the game is classic.
        val changeCard = changeCards.value == true && showChangeCardToggle
        // Each picked string is parsed to a number, and one that does not parse goes out as null;
        // a stake of "20" with a rate of 2.0 sends betInCoin 10.0.
        return CreateGameRequest(
            networkId = selectedNetwork?.id,
            gameTypeId = gameType.type,
            betInCoin = stake.value?.toDoubleOrNull()?.div(getCurrencyRate()),
            maxStakeDoubling = doubleStake.value?.toIntOrNull(),
            conventionsObj = CreateGameConventionsFilter(
                gamePoints = score.value?.toIntOrNull(),
                moveTime = stepTime.value?.toIntOrNull(),
                extraTime = startTime.value?.toIntOrNull(),
                incognito = isChosen("Incognito"),
                showToGuest = !isChosen("ShowToGuest"),
                boy = isChosen("Boy"),
                doubleScoreForKaput = isChosen("DoubleScoreForKaput"),
                onlyTierce = isChosen("OnlyTierce"),
                withoutCombination = isChosen("WithoutCombination"),
                withoutFourCards = isChosen("WithoutFourCards"),
                withQuanshSur = isChosen("WithQuanshSur"),
            ),
            gameDataChangeParameters = if (changeCard) {
                // The options of the first enabled change configuration; null when none is
                // enabled.
                configuration?.gameDataChangeConfigurations?.firstOrNull { it.enabled == true }?.options
            } else null,
            changeCard = changeCard,
        )
    }

    fun createGame() {
        val request = createGameRequest()
        // The request is built before launching, so it reflects the form at the moment of the tap.
        viewModelScope.launch {
            // createGameP2pRequest receives the repository call together with the request and this
            // view model.
            createGameP2pRequest(true, this@CreateGameViewModel, repository.createGameTable(request), true, this@CreateGameViewModel, request)
        }
    }
}
