/*
 * Holds the lobby table filter choices as LiveData, turns them into summary strings for the
 * screen, and builds the GameTableFilterArgs sent back when the filter is applied. Construction
 * registers an observer on GameDataStore.partnerNetworks. Each emission stores the network list
 * and calls init(), which takes the first network's first game-type configuration, seeds the stake
 * range from it, overlays any incoming filterArgs and rebuilds the dialog selection arrays. The
 * mediators recompute whenever their sources change, and a null summary means "no filter" for that
 * field. The selection arrays are lateinit, so nothing may read them before init() or reset() has
 * run.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.Observer
import app.game.GameDataStore
import app.misc.mediatorLiveData
import app.misc.mutableLiveData
import app.misc.setLiveValue
import app.util.AmountFormatter.convertToUsd
import app.util.AmountFormatter.isTrue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.game.ConventionsHelper
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.lobby.Conventions
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem

/**
 * The game type only decides whether the change-cards toggle is shown, and filterArgs is the
 * previously applied filter that init() restores.
 */
class GameFilterViewModel(
    private val gameType: GameType,
    private val filterArgs: GameTableFilterArgs?
) : BaseViewModel() {

    /**
     * Holds network ids, and the networks getter matches them against NetworksItem.id.
     */
    val network by mutableLiveData<List<Int?>?>(null)
    /**
     * Holds real stake amounts converted through convertToUsd, not slider positions; stakeRange
     * and mapStakeToRange convert between the two.
     */
    internal val minMaxStake by mutableLiveData<IntRange?>(null)
    val startTimes by mutableLiveData<List<String>?>(null)
    val stepTimes by mutableLiveData<List<String>?>(null)
    val scores by mutableLiveData<List<String>?>(null)
    val conventions by mutableLiveData<List<String>?>(null)

    val onlyOpenTables by mutableLiveData<Boolean?>(null)
    val hasOneNetwork by mutableLiveData<Boolean?>(null)
    val doubleStake by mutableLiveData<Boolean?>(null)
    val changeCards by mutableLiveData<Boolean?>(null)

    /**
     * When hasOneNetwork is true the summary is null whatever is selected; otherwise it joins the
     * names of the loaded networks whose ids appear in network.
     */
    val networkValues by mediatorLiveData<String?> {
        val update = Observer<Any?> {
            value = when {
                hasOneNetwork.value == true -> null /* the binding shows R.string.all for null (game_information_selected_all_networks) */
                !network.value.isNullOrEmpty() -> networks.joinToString(", ")
                else -> null /* the binding shows R.string.all for null (game_filter_network_placeholder) */
            }
        }
        addSource(network, update)
        addSource(hasOneNetwork, update)
    }
    /**
     * Converts the stored stake to slider form and showStakeRange converts it back for display.
     * With a configured min of 5 and max of 1000, a stored 5..200 becomes slider 0..200 and shows
     * "5 - 200" plus the currency, while 10..1000 becomes 10..50000 and shows "10 - 50000+".
     */
    val stakeValues by mediatorLiveData<String?> {
        val update = Observer<Any?> {
            value = when {
                getStakeValid() -> showStakeRange(
                    minMaxStake.value?.let { IntRange(it.first.mapStakeToRange(), it.last.mapStakeToRange()) }
                )

                else -> null /* the binding shows R.string.all for null (game_filter_stake_placeholder) */
            }
        }
        addSource(minMaxStake, update)
    }
    /**
     * Gives the slider values, 0..50000, for the stored stake, or null while the stake still
     * equals the configured bounds.
     */
    val stakeRange by mediatorLiveData<IntRange?> {
        val update = Observer<Any?> {
            value = when {
                getStakeValid() -> minMaxStake.value?.let {
                    IntRange(it.first.mapStakeToRange(), it.last.mapStakeToRange())
                }

                else -> null
            }
        }
        addSource(minMaxStake, update)
    }



    val startTimeValues by mediatorLiveData<String?> {
        val update = Observer<Any?> {
            value = when {
                getStartTimeValid() -> startTimes.value?.joinToString(", ")
                else -> null /* the binding shows R.string.all for null (game_filter_start_placeholder) */
            }
        }
        addSource(startTimes, update)
    }
    val stepTimeValues by mediatorLiveData<String?> {
        val update = Observer<Any?> {
            value = when {
                getStepTimeValid() -> stepTimes.value?.joinToString(", ")
                else -> null /* the binding shows R.string.all for null (game_filter_step_placeholder) */
            }
        }
        addSource(stepTimes, update)
    }
    val scoreValues by mediatorLiveData<String?> {
        val update = Observer<Any?> {
            value = when {
                getScoreValid() -> scores.value?.joinToString(", ")
                else -> null /* the binding shows R.string.all for null (game_filter_score_placeholder) */
            }
        }
        addSource(scores, update)
    }
    val conventionsValues by mediatorLiveData<String?> {
        val update = Observer<Any?> {
            value = when {
                getConventionsValid() -> conventions.value?.joinToString(", ")
                else -> null /* the binding shows R.string.all for null (game_filter_conventions_placeholder) */
            }
        }
        addSource(conventions, update)
    }

    /**
     * Network and hasOneNetwork are not sources here and are not checked by isResetActive, so
     * choosing networks alone never enables reset.
     */
    val isResetEnabled by mediatorLiveData<Boolean?> {
        val update = Observer<Any?> {
            value = isResetActive()
        }
        addSource(minMaxStake, update)
        addSource(scores, update)
        addSource(startTimes, update)
        addSource(stepTimes, update)
        addSource(conventions, update)
        addSource(onlyOpenTables, update)
        addSource(doubleStake, update)
        addSource(changeCards, update)
    }

    /**
     * Entries whose id is absent from network are dropped, and a null item contributes a null
     * name.
     */
    private val networks: List<String?> get() = networksList.orEmpty().filter { it?.id in network.value.orEmpty() }.map { it?.name }

    /**
     * Keys are the raw convention ids that getGameTableFilterArgs reads back; a configuration
     * convention not listed here is added as a new key when it gets selected.
     */
    private val selectedConventions: MutableMap<String, Boolean> = mutableMapOf(
        "Incognito" to false,
        "ShowToGuest" to false,
        "Boy" to false,
        "DoubleScoreForKaput" to false,
        "OnlyTierce" to false,
        "WithoutCombination" to false,
        "WithoutFourCards" to false,
        "WithQuanshSur" to false
    )

    private var networksList: List<NetworksItem?>? = null
    private var selectedNetwork: NetworksItem? = null
    /**
     * Raw convention ids of the current configuration, with a null convention stored as an empty
     * string; position i matches slot i + 1 in selectedConventionsIndexes.
     */
    val gameConventions: MutableList<String> = ArrayList()

    val showChangeCardToggle: Boolean get() = gameType == GameType.CLASSIC

    /**
     * Runs again on every partner-network emission, so any stored values are overwritten by the
     * defaults and by filterArgs each time.
     */
    fun init() {
        selectedNetwork = networksList?.firstOrNull()
        // Conventions are rebuilt here on every call.
        gameConventions.apply {
            clear()
            addAll(getAllConventions().map { it?.convention ?: "" })
        }
        // Seeds the full configured range, which getStakeValid treats as no stake filter; a
        // present filterArgs then replaces it with its own stake.
        minMaxStake.setLiveValue(IntRange(getMinStakeByRate(), getMaxStakeByRate()))
        filterArgs?.let { filter ->
            onlyOpenTables.setLiveValue(filter.onlyOpenTables)
            doubleStake.setLiveValue(filter.doubleStack)
            changeCards.setLiveValue(filter.changeCards)
            minMaxStake.setLiveValue(filter.stake)
            scores.setLiveValue(filter.gamePoints?.map { it.toString() })
            startTimes.setLiveValue(filter.extraTimes?.map { it.toString() })
            stepTimes.setLiveValue(filter.moveTimes?.map { it.toString() })
            conventions.setLiveValue(filter.conventions?.toList())
        }
        initPreSelectedData()
    }

    /**
     * hasOneNetwork is left alone, and the index arrays are rebuilt so that every list ends with
     * only its "all" slot set.
     */
    fun reset() {
        network.setLiveValue(null)
        minMaxStake.setLiveValue(null)
        scores.setLiveValue(null)
        startTimes.setLiveValue(null)
        stepTimes.setLiveValue(null)
        conventions.setLiveValue(null)
        onlyOpenTables.setLiveValue(null)
        doubleStake.setLiveValue(null)
        changeCards.setLiveValue(null)
        initPreSelectedData()
    }

    /**
     * In each of these arrays slot 0 means "all" and slot i + 1 stands for option i of the
     * matching list, so each is one longer than its list.
     */
    lateinit var selectedExtraTimesIndexes: BooleanArray

    lateinit var selectedMoveTimesIndexes: BooleanArray

    lateinit var selectedGamePointsIndexes: BooleanArray

    lateinit var selectedConventionsIndexes: BooleanArray

    /**
     * Allocates fresh arrays on every call, so picks that were never written back into the
     * LiveData are lost.
     */
    private fun initPreSelectedData() {
        selectedGamePointsIndexes = BooleanArray(getAllPoints().size + 1)
        selectedExtraTimesIndexes = BooleanArray(getAllExtraTimes().size + 1)
        selectedMoveTimesIndexes = BooleanArray(getAllMoveTimes().size + 1)
        selectedConventionsIndexes = BooleanArray(getAllConventions().size + 1)

        // Matching is by string equality: config values are turned into strings here, and restored
        // filter values were turned into strings in init().
        setLastFilteredData(getGamePoints(), scores.value, selectedGamePointsIndexes)
        setLastFilteredData(getExtraTimes(), startTimes.value, selectedExtraTimesIndexes)
        setLastFilteredData(getMoveTimes(), stepTimes.value, selectedMoveTimesIndexes)
        // The conventions LiveData holds display names, so matching uses the mapped names, while
        // the callback writes into selectedConventions under the raw ids.
        val mappedNames = gameConventions.map { operationName ->
            ConventionsHelper.getConventionNameMapping(operationName)
        }
        setLastFilteredData(
            originalList = mappedNames,
            filteredList = conventions.value,
            selectedConventionsIndexes
        ) { index ->
            selectedConventions[gameConventions[index]] =
                selectedConventionsIndexes[index + 1]
        }
    }

    /**
     * For originalList ["101", "151"] and filteredList ["151"] the array becomes [false, false,
     * true] and the callback gets index 1. A null filteredList sets only slot 0, and an empty list
     * sets nothing.
     */
    private fun setLastFilteredData(
        originalList: List<String>, filteredList: List<String>?,
        selectedConventionsIndexes: BooleanArray, onConventionFound: ((Int) -> Unit)? = null
    ) {
        if (filteredList != null) {
            originalList.forEachIndexed { index, conventionName ->
                if (filteredList.contains(conventionName)) {
                    selectedConventionsIndexes[index + 1] = true
                    onConventionFound?.invoke(index)
                }
            }
        } else {
            selectedConventionsIndexes[0] = true
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer stays registered until it is
     * removed here.
     */
    override fun onCleared() {
        super.onCleared()
        GameDataStore.partnerNetworks.removeObserver(partnerNetworksObserver)
    }

    fun onStakeClick() {
        navigateById(R.id.stakeFilterBottomSheetDialog)
    }

    /**
     * Turns slider values back into stakes: a start of 0 becomes the minimum, and an end of 0 or
     * 50000 becomes the minimum or the maximum. With bounds 5..1000, slider 0..50000 stores
     * 5..1000, which counts as no stake filter.
     */
    fun saveStakeRange(range: IntRange) {
        minMaxStake.setLiveValue(
            IntRange(
                if (range.first == 0) getMinStakeByRate() else range.first,
                when (range.last) {
                    0 -> getMinStakeByRate()
                    50000 -> getMaxStakeByRate()
                    else -> range.last
                }
            )
        )
    }

    /**
     * Uses the full configured stake range and every configured option, read from whichever
     * network init() last selected.
     */
    fun getGameTableFilterDefaultArgs() = GameTableFilterArgs(
        stake = IntRange(getMinStakeByRate(), getMaxStakeByRate()),
        gamePoints = getAllPoints().toList(),
        moveTimes = getAllMoveTimes(),
        extraTimes = getAllExtraTimes(),
    )

    /**
     * Calls navigateUp before building the result. Conventions are sent only when a convention
     * summary exists, and after a map clear every get returns null.
     */
    fun getGameTableFilterArgs(): GameTableFilterArgs {
        navigateUp()
        val tempConventions: Conventions? =
            if (conventions.value != null) {
                selectedConventions.run {
                    Conventions(
                        onlyTierce = get("OnlyTierce"),
                        incognito = get("Incognito"),
                        showToGuest = get("ShowToGuest"),
                        withoutFourCards = get("WithoutFourCards"),
                        doubleScoreForKaput = get("DoubleScoreForKaput"),
                        withoutCombination = get("WithoutCombination"),
                        boy = get("Boy"),
                        withQuanshSur = get("WithQuanshSur")
                    )
                }
            } else {
                null
            }
        // A stake that still equals the configured bounds is sent as null, meaning unfiltered.
        return GameTableFilterArgs(
            onlyOpenTables = onlyOpenTables.value,
            doubleStack = doubleStake.value,
            changeCards = changeCards.value,
            stake = if (getStakeValid()) minMaxStake.value else null,
            moveTimes = getChosenStepTimes(),
            extraTimes = getChosenStartTimes(),
            gamePoints = getChosenScores()?.toList(),
            conventions = tempConventions
        )
    }

    /**
     * If the "all" slot is set the map is emptied; otherwise each convention at position i takes
     * slot i + 1, which is why the index is pre-incremented from 0.
     */
    fun saveSelectedConventionsInMap() {
        var index = 0
        if (selectedConventionsIndexes[0]) {
            selectedConventions.clear()
        } else {
            gameConventions.forEach { convention ->
                selectedConventions[convention] = selectedConventionsIndexes[++index]
            }
        }
    }

    private fun getAllExtraTimes() = getConfiguration()?.extraTimes ?: emptyList()

    /**
     * The list is passed on only when its first entry parses as an Int, e.g. ["30", "60"] gives
     * [30, 60]; otherwise the result is null.
     */
    private fun getChosenStartTimes(): List<Int>? =
        startTimes.value?.takeIf { item ->
            item.firstOrNull()?.toIntOrNull() != null
        }?.map { it.toInt() }

    private fun getAllPoints() = getConfiguration()?.gamePoints ?: emptyList()

    private fun getChosenScores(): List<Int>? =
        scores.value?.takeIf { item ->
            item.firstOrNull()?.toIntOrNull() != null
        }?.map { it.toInt() }

    private fun getAllMoveTimes() = getConfiguration()?.moveTimes ?: emptyList()

    private fun getChosenStepTimes(): List<Int>? =
        stepTimes.value?.takeIf { item ->
            item.firstOrNull()?.toIntOrNull() != null
        }?.map { it.toInt() }

    private fun getAllConventions() = getConfiguration()?.conventions ?: emptyList()

    /**
     * Null without a selected network or configuration list; first() throws if that list is empty.
     */
    private fun getConfiguration() = selectedNetwork?.gameTypeConfigurations?.first()

    internal fun isResetActive(): Boolean {
        return getStakeValid() || getScoreValid() || getStartTimeValid() || getStepTimeValid() ||
                getConventionsValid() || getOnlyOpenTablesValid() || getDoubleStakeChecked() || getChangeCardsChecked()
    }

    private fun getChangeCardsChecked() = changeCards.value != null && isTrue(changeCards.value)

    /**
     * toInt truncates the converted amount toward zero.
     */
    private fun getMinStakeByRate(): Int = convertToUsd(getMinStakeValue()).toInt()

    private fun getMinStakeValue(): Double = getConfiguration()?.minGameBet ?: 0.0

    private fun getDoubleStakeChecked() = doubleStake.value != null && isTrue(doubleStake.value)

    private fun getOnlyOpenTablesValid() = onlyOpenTables.value == true

    private fun getConventionsValid() = !conventions.value.isNullOrEmpty()

    private fun getStepTimeValid() = !stepTimes.value.isNullOrEmpty()

    private fun getStartTimeValid() = !startTimes.value.isNullOrEmpty()

    private fun getMaxStakeByRate(): Int = convertToUsd(getMaxStakeValue()).toInt()

    private fun getScoreValid() = !scores.value.isNullOrEmpty()

    private fun getMaxStakeValue(): Double = getConfiguration()?.maxGameBet ?: 0.0

    /**
     * The stake filter counts as set only when either end differs from the configured bounds,
     * converted the same way.
     */
    private fun getStakeValid() =
        minMaxStake.value != null
                && (minMaxStake.value?.start != getMinStakeByRate()
                || minMaxStake.value?.endInclusive != getMaxStakeByRate())

    /**
     * A null range shows the minimum stake up to "50000+". The currency id of user is appended
     * after a space.
     */
    internal fun showStakeRange(range: IntRange?): String = buildString {
        append(
            range?.let {
                val minStake = it.first.mapRangeToStake()
                val maxStake = it.last.mapRangeToStake()
                "$minStake - " + if (maxStake == 50000) "$maxStake+" else maxStake.toString()
            } ?: "${getMinStakeByRate()} - 50000+"
        )
        append(' ')
        append(user?.currencyId)
    }

    // The stake slider works on 0..50000, where 50000 stands for "no upper limit".
    internal fun mapStakeToRange(stake: Int) = stake.mapStakeToRange()

    /**
     * The minimum branch is tested first, so when min equals max a stake of that value maps to 0.
     * With bounds 5..1000, 5 gives 0, 1000 gives 50000 and 300 stays 300.
     */
    private fun Int.mapStakeToRange() = when (this) {
        getMinStakeByRate() -> 0
        getMaxStakeByRate() -> 50000
        else -> this
    }

    /**
     * Only 0 is mapped back to the minimum; 50000 stays as it is and showStakeRange shows it with
     * a plus sign.
     */
    private fun Int.mapRangeToStake() = if (this == 0) getMinStakeByRate() else this

    fun getExtraTimes(): List<String> = getAllExtraTimes().map { item -> item.toString() }

    fun getGamePoints(): List<String> = getAllPoints().map { item -> item.toString() }

    fun getMoveTimes(): List<String> = getAllMoveTimes().map { item -> item.toString() }

    /**
     * hasOneNetwork is updated only when the list is non-null, but networksList is replaced, and
     * init() rerun, even when it is null.
     */
    private val partnerNetworksObserver = Observer<GamePartnerNetwork> { partnerNetwork ->
        val networks = partnerNetwork.networks
        networks?.let {
            hasOneNetwork.setLiveValue(networks.size == 1)
        }
        networksList = networks
        init()
    }

    /**
     * The observer property is declared above this block, so it already exists when registered; if
     * partnerNetworks already holds a value, LiveData delivers it to the new observer.
     */
    init {
        GameDataStore.partnerNetworks.observeForever(partnerNetworksObserver)
    }
}
