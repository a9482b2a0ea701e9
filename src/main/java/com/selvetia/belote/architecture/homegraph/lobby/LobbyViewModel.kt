/*
 * Keeps the lobby's table list for one game type: it loads every table from the repository, keeps
 * them in an unfiltered master list, and publishes a filtered list that the UI observes through a
 * MediatorLiveData. Socket callbacks registered at init, plus public update methods, patch the
 * master list first and then the matching entry in the filtered list, which holds the same
 * GameTable objects. Filter arguments from the filter screen or the quick-filter chips rebuild the
 * filtered list from the master list and switch the filter icon. One-shot outcomes such as
 * removals, rejections, pending invitations, score changes and scroll-to-top go out as Event
 * values. Partner networks are observed with observeForever from init until onCleared.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import android.util.Log
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.R
import app.game.ClassCallback
import app.game.GameDataStore
import app.game.SocketManager
import app.login.LogTagDelegate
import app.misc.buildRequest
import app.misc.getGson
import app.misc.postLiveValue
import app.misc.setLiveValue
import com.selvetia.belote.app.selection.SelectedTableHolder
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterFragmentArgs
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameFragmentArgs
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.TableStatus
import com.selvetia.belote.data.model.request.LobbyTablesRequest
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.lobby.Conventions
import com.selvetia.belote.data.model.response.lobby.CreateGameTable
import com.selvetia.belote.data.model.response.lobby.GameScoreChange
import com.selvetia.belote.data.model.response.lobby.GameTable
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import com.selvetia.belote.data.model.response.lobby.MakeOwnerBusyDataProxy
import com.selvetia.belote.data.model.response.lobby.MakeOwnerFreeData
import com.selvetia.belote.data.model.response.lobby.Model
import com.selvetia.belote.data.model.response.lobby.RemoveGameTable
import com.selvetia.belote.data.model.response.lobby.UpdateGameTable
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import app.login.Event
import app.login.EventLiveData
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import java.io.Reader
import kotlinx.coroutines.launch

/**
 * [LobbyViewModel] holds logic for:
 * - Observing `GameTable` live data
 * - Updating a `GameTable`
 * - Navigating to filter fragment
 * - Navigating to create game fragment
 */
class LobbyViewModel(
    private val gameType: GameType,
    private val repository: LobbyRepository,
) : BaseViewModel() {
    private val log by LogTagDelegate()

    /**
     * Master list of all loaded tables, whatever the filter. Every update looks a table up here
     * first, and applyFilter rebuilds the filtered list from it. Its contents are replaced in
     * place, never the list reference.
     */
    private val gameTablesOriginalData = mutableListOf<GameTable>()
    /**
     * The filtered list is often changed in place and then set again, so that the mediator emits.
     * It shares GameTable instances with the master list, because filter and toMutableList copy
     * only the list.
     */
    private val _gameTablesFilteredLiveData: MutableLiveData<MutableList<GameTable>> by lazy { MutableLiveData() }
    /**
     * Observers receive tables that have passed through copy(), not the instances that the update
     * methods later change in place.
     */
    private val _gameTables: MediatorLiveData<List<GameTable>> by lazy {
        MediatorLiveData<List<GameTable>>().apply {
            addSource(getGameTablesFilteredLiveData()) { gameTables ->
                val listToBePosted = gameTables.map { gameTable ->
                    gameTable.copy().apply {
                        // status and opponentNickname are not constructor parameters (addGameTable
                        // assigns them after construction), so copy() does not carry them and they
                        // are set by hand.
                        status = gameTable.status
                        opponentNickname = gameTable.opponentNickname
                    }
                }.toMutableList()
                setValue(listToBePosted)
            }
        }
    }
    /**
     * One-shot channels; each value is wrapped in an Event.
     */
    private val _tableRemovalEvent by lazy { EventLiveData<GameTable>() }
    private val _rejectGameRequest by lazy { EventLiveData<Int>() }
    private val _pendingGameInvitation by lazy { EventLiveData<MakeOwnerBusyDataProxy>() }
    private val _gameScore by lazy { EventLiveData<GameTable>() }
    private val _navToTop by lazy { EventLiveData<Unit>() }

    val tableRemovalEvent: LiveData<Event<GameTable>>
        get() = _tableRemovalEvent
    val rejectGameRequest: LiveData<Event<Int>>
        get() = _rejectGameRequest
    val pendingGameInvitation: LiveData<Event<MakeOwnerBusyDataProxy>>
        get() = _pendingGameInvitation
    val gameScore: LiveData<Event<GameTable>>
        get() = _gameScore
    val gameTables: LiveData<List<GameTable>>
        get() = _gameTables
    val navToTop: LiveData<Event<Unit>>
        get() = _navToTop

    /**
     * Starts with the plain icon; updateFilterIcon switches it to the yellow one when a
     * non-default filter is active.
     */
    val filterIconResId: MutableLiveData<Int> by lazy {
        MutableLiveData(R.drawable.ic_quick_filter)
    }
    /**
     * Current filter. applyFilter replaces it, while the quick-filter chips mutate its lists and
     * conventions in place.
     */
    private var filterArgs = GameTableFilterArgs()

    //region Partnership

    private val hasOneNetwork = MutableLiveData<Boolean>()
    /**
     * Refreshed only by onPartnerNetworksChanged.
     */
    private var selectedNetwork: NetworksItem? = null
    private var networksList: List<NetworksItem>? = null

    //endregion

    //region Init

    private val partnerNetworksObserver = Observer<GamePartnerNetwork> {
        onPartnerNetworksChanged(it)
    }

    init {
        // The first load posts no navToTop event; later calls default to posting one.
        getLobby(navigateToTopAfterObserving = false)
        subscribeToEvents()
        // observeForever is not tied to a lifecycle, so the same observer instance is kept in a
        // field and removed in onCleared.
        GameDataStore.partnerNetworks.observeForever(partnerNetworksObserver)
    }

    override fun onCleared() {
        GameDataStore.partnerNetworks.removeObserver(partnerNetworksObserver)
        super.onCleared()
    }

    //endregion

    //region Lobby tables

    fun getLobby(
        needToFilterGameTablesAutomatically: Boolean = false,
        navigateToTopAfterObserving: Boolean = true,
    ) {
        // Requests a single page of up to 900 rows, starting at row 1, for this game type only.
        val routing = repository.getTables(
            LobbyTablesRequest(
                gameTypes = listOf(gameType.type),
                status = 4,
                fromRowNumber = 1,
                pageItemsCount = 900,
            )
        )
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the response arrives.
        viewModelScope.launch {
            // Every branch below resets loading to false, including a response whose isSuccess()
            // is false.
            loading(true)
            val gson = getGson()
            // A TypeToken keeps the generic type P2PResponse<Model> for Gson, which class literals
            // lose through erasure.
            val result = routing.buildRequest().awaitResult(object : ResponseDeserializable<P2PResponse<Model>> {
                override fun deserialize(reader: Reader): P2PResponse<Model>? =
                    gson.fromJson(reader, object : TypeToken<P2PResponse<Model>>() {}.type)
            })
            when (result) {
                is Result.Success -> result.value.run {
                    if (isSuccess()) {
                        // Tables arrive as nullable chunks of nullable items. Null chunks become
                        // empty and null items are dropped before flattening, so [[a, null], null,
                        // [b]] becomes [a, b].
                        combineLobbyItems(data?.gameTables?.map { it.orEmpty().filterNotNull() })
                            .sortedBy { gameTable -> gameTable.getSortBy() }
                            .apply tables@{
                                // this@tables is the sorted result; the master list's contents are
                                // swapped, not its reference.
                                gameTablesOriginalData.apply {
                                    clear()
                                    addAll(this@tables)
                                }
                                // Each table in MY_WAITING status after a load produces its own
                                // pending-invitation event.
                                filter { gameTable -> gameTable.status == TableStatus.MY_WAITING.value }
                                    .forEach { _pendingGameInvitation.value = Event(createGameNotification(it)) }
                            }
                        // Without automatic filtering, the filtered list becomes a full copy of
                        // the master list, whatever filterArgs holds.
                        if (needToFilterGameTablesAutomatically)
                            applyFilter(filterArgs)
                        else _gameTablesFilteredLiveData.setLiveValue(gameTablesOriginalData.toMutableList())

                        if (navigateToTopAfterObserving)
                            _navToTop.postLiveValue(Unit)
                    } else {
                        // The server answered but reported no success; only its message is logged.
                        log.log(message.toString())
                    }
                    loading(false)
                }
                is Result.Failure -> {
                    // A transport or parsing failure is logged twice, through the delegate and
                    // through Log.e.
                    log.log(result.error.toString())
                    Log.e("p2pResponse", result.error.message.toString(), null)
                    loading(false)
                }
            }
        }
    }

    /**
     * A null chunk list yields an empty list, never null.
     */
    private fun combineLobbyItems(gameTableChunks: List<List<GameTable>>?) =
        gameTableChunks?.run {
            flatten()
        }.orEmpty()


    //region Game changes

    @Synchronized
    private fun addGameTable(gameTable: CreateGameTable) {
        // Tables of other game types and ids already in the master list are ignored, so a repeated
        // add event creates no duplicate. @Synchronized serializes calls on this instance.
        with(gameTable) {
            if (gameType.type == gameTypeId) {
                val addedPosition = gameTablesOriginalData.find { it.gameTableId == tableId }
                if (addedPosition == null) {
                    val gameTable = GameTable(
                        conventions = conventions,
                        ownerNickname = ownerNickName,
                        maxStakeDoubling = maxStakeDoubling,
                        gameTableId = tableId,
                        gameBet = gameBet,
                        gameTypeId = gameTypeId,
                        ownerId = ownerId,
                        networkId = networkId,
                        win = win,
                        winInCoin = winInCoin,
                        gameBetInCoin = gameBetInCoin,
                        gameDataChangeParameters = gameDataChangeParameters,
                    )
                    gameTable.status = status
                    gameTable.opponentNickname = opponentNickname

                    // The master list always receives the new table; the filtered list receives it
                    // only if it passes the current filter and has already been loaded.
                    gameTable.addOnCorrectIndex(gameTablesOriginalData)

                    if (gameTable.tableMatchPredicate(filterArgs)) {
                        getGameTablesFilteredValue()?.apply {
                            gameTable.addOnCorrectIndex(this)
                            // The list is set again after the in-place insert so the mediator
                            // republishes it.
                            _gameTablesFilteredLiveData.setLiveValue(this)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * FREE tables go right after the last own table (MY_TABLE, MY_WAITING or MY_STARTED); other
     * statuses are appended. Example: [MY_TABLE, BUSY] gives last own index 0, so the insert is at
     * 1. With no own table, indexOfLast returns -1 and the table goes to index 0.
     */
    private fun GameTable.addOnCorrectIndex(gameTables: MutableList<GameTable>) {
        if (status == TableStatus.FREE.value) {
            gameTables.apply {
                add(indexOfLast {
                    it.status == TableStatus.MY_TABLE.value
                            || it.status == TableStatus.MY_WAITING.value
                            || it.status == TableStatus.MY_STARTED.value
                } + 1, this@addOnCorrectIndex)
            }
        } else {
            gameTables.add(this)
        }
    }

    /**
     * Returns true only when the table was in both the master and the filtered list. The filtered
     * list is changed in place without being set again; observers learn of the removal only
     * through the posted removal event.
     */
    private fun removeTableFromList(tableId: Int): Boolean {
        gameTablesOriginalData.apply {
            indexOfFirst { it.gameTableId == tableId }.let {
                if (it == -1) {
                    return@removeTableFromList false
                } else {
                    removeAt(it)

                    getGameTablesFilteredValue()?.apply {
                        indexOfFirst { it.gameTableId == tableId }.let {
                            if (it != -1) {
                                _tableRemovalEvent.postLiveValue(removeAt(it))
                                return@removeTableFromList true
                            } else {
                                return@removeTableFromList false
                            }
                        }
                    }

                    // Reached when the filtered list has not been loaded yet.
                    return@removeTableFromList false
                }
            }
        }
    }

    /**
     * Local removal follows the repository call at once, and a removal event is posted if the
     * table was visible.
     */
    fun closeTable(tableId: Int) {
        repository.closeTable(tableId)
        removeTableFromList(tableId)
    }

    /**
     * Only score changes flagged as game tables are applied. A score event is posted only when the
     * table is also in the filtered list, and it carries a copy of the master entry.
     */
    fun updateGameScore(data: GameScoreChange) {
        if (data.isGameTable) {
            gameTablesOriginalData.find { gT -> gT.gameTableId == data.tableId }
                ?.run {
                    firstPlayerScore = data.firstPlayerScore
                    secondPlayerScore = data.secondPlayerScore

                    hasMatchInFilteredList(data.tableId)?.apply {
                        firstPlayerScore = data.firstPlayerScore
                        secondPlayerScore = data.secondPlayerScore
                        _gameScore.postLiveValue(copyTable(this@run))
                    }
                }
        }
    }

    /**
     * Only the master entry changes, taking opponent player1Id and status MY_TABLE. The caller
     * gets a copy through updateFinished, which is never called if the id is unknown.
     */
    fun updateGameTableBusy(
        data: MakeOwnerBusyDataProxy,
        updateFinished: (GameTable) -> Unit,
    ) {
        gameTablesOriginalData.find { it.gameTableId == data.tableId }?.run {
            opponentNickname = data.player1Id
            status = TableStatus.MY_TABLE.value

            copyTable(this).run { updateFinished.invoke(this) }
        }
    }

    /**
     * Like updateGameTableBusy, but clears the opponent; the status is still set to MY_TABLE.
     */
    fun updateGameTableFree(
        data: MakeOwnerFreeData,
        updateFinished: (GameTable) -> Unit,
    ) {
        gameTablesOriginalData.find { it.gameTableId == data.tableId }?.run {
            opponentNickname = null
            status = TableStatus.MY_TABLE.value

            copyTable(this).run { updateFinished.invoke(this) }
        }
    }

    /**
     * The master list is re-sorted after the status change. A table missing from the filtered list
     * is not added here. When only open tables are shown, a new status of BUSY or MY_STARTED
     * removes the table; otherwise the list is re-sorted. Setting value directly requires the main
     * thread.
     */
    fun updateGameTable(data: UpdateGameTable) {
        gameTablesOriginalData.find { it.gameTableId == data.gameTableId }?.apply {
            status = data.status
            opponentNickname = data.opponentNickname

            gameTablesOriginalData.sortBy { it.getSortBy() }

            hasMatchInFilteredList(data.gameTableId)?.apply match@{
                status = data.status
                opponentNickname = data.opponentNickname

                _gameTablesFilteredLiveData.value =
                    getGameTablesFilteredValue()?.apply {
                        if (filterArgs.onlyOpenTables == true &&
                            (data.status == TableStatus.BUSY.value
                                    || data.status == TableStatus.MY_STARTED.value)
                        ) {
                            remove(this@match)
                        } else {
                            sortBy { it.getSortBy() }
                        }
                    }
            }
        }
    }

    /**
     * Returns null both when the id is absent and when the filtered list is not loaded.
     */
    private fun hasMatchInFilteredList(tableId: Int): GameTable? =
        getGameTablesFilteredValue()?.find { it.gameTableId == tableId }

    //endregion

    //region Filter game

    fun filterGame(): GameFilterFragmentArgs {
        // Passes the current filter to the filter screen, navigates there and returns the same
        // arguments.
        return GameFilterFragmentArgs(
            gameType = gameType,
            filterParams = filterArgs,
        ).apply { navigateById(R.id.game_filter_graph, toBundle()) }
    }

    //endregion

    private fun subscribeToEvents() {

        // Assigning into the shared callbacks map replaces any earlier handler under the same key.
        // The unchecked cast lets a typed callback be stored as ClassCallback<Any>.
        @Suppress("UNCHECKED_CAST")
        SocketManager.callbacks["removeGameTable"] = ClassCallback({ removeGTResponse: RemoveGameTable ->
            if (removeTableFromList(removeGTResponse.gameTableId)) {
                // A rejection event needs both a visible removal and a size of 3.
                if (removeGTResponse.size == 3)
                    _rejectGameRequest.postValue(Event(removeGTResponse.gameTableId))
            }
        }, RemoveGameTable::class.java) as ClassCallback<Any>

        @Suppress("UNCHECKED_CAST")
        SocketManager.callbacks["addGameTable"] = ClassCallback({ crateGTResponse: CreateGameTable ->
            addGameTable(crateGTResponse)
        }, CreateGameTable::class.java) as ClassCallback<Any>
    }

    /**
     * Builds the pending-invitation payload from a table. The fourth and sixth arguments are fixed
     * as 0.0 and null, and a missing win becomes 0.0.
     */
    private fun createGameNotification(gT: GameTable): MakeOwnerBusyDataProxy {
        return MakeOwnerBusyDataProxy(
            gT.gameTableId,
            gT.gameTypeId,
            gT.gameBet,
            0.0,
            gT.conventions?.toTableInfo(),
            null,
            gT.opponentNickname,
            gT.maxStakeDoubling,
            gT.win ?: 0.0
        )
    }

    /**
     * Same manual copy as the mediator, for tables handed out through callbacks and events.
     */
    private fun copyTable(gameTable: GameTable): GameTable {
        return gameTable.copy().apply {
            status = gameTable.status
            opponentNickname = gameTable.opponentNickname
        }
    }

    private fun getGameTablesFilteredLiveData(): LiveData<MutableList<GameTable>> = _gameTablesFilteredLiveData

    /**
     * Null until the first load or filter sets the list.
     */
    private fun getGameTablesFilteredValue() = getGameTablesFilteredLiveData().value

    //endregion

    //region Filter

    private fun GameTable.tableMatchPredicate(filterArgs: GameTableFilterArgs?): Boolean {
        // A null filter matches everything. Otherwise every clause must pass, and each clause is
        // skipped when its setting is null, false or, for moveTimes, extraTimes and gamePoints,
        // empty. stake is not checked for emptiness and is compared against gameBet.toInt().
        // Example: with onlyOpenTables true, a BUSY table fails the first clause.
        return if (filterArgs == null) {
            true
        } else with(filterArgs) {
            (onlyOpenTables != true || status == TableStatus.MY_TABLE.value
                    || status == TableStatus.FREE.value) &&
                    (doubleStack != true || maxStakeDoubling > 1) &&
                    (changeCards != true || withChangeCards) &&
                    (stake?.contains(gameBet.toInt()) ?: true) &&
                    (moveTimes?.takeIf { it.isNotEmpty() }
                        ?.contains(this@tableMatchPredicate.conventions?.moveTime) ?: true) &&
                    (extraTimes?.takeIf { it.isNotEmpty() }
                        ?.contains(this@tableMatchPredicate.conventions?.extraTime) ?: true) &&
                    (gamePoints?.takeIf { it.isNotEmpty() }
                        ?.contains(this@tableMatchPredicate.conventions?.gamePoints) ?: true) &&
                    (conventions == null || conventions?.isAllDisabled == true
                            || conventions?.compareTo(this@tableMatchPredicate.conventions) == true)
        }
    }

    fun applyFilter(
        filterArgs: GameTableFilterArgs,
    ) {
        // Stores the arguments, rebuilds the filtered list from the master list and updates the
        // icon. Setting value requires the main thread.
        this.filterArgs = filterArgs
        _gameTablesFilteredLiveData.value =
            gameTablesOriginalData.filter { it.tableMatchPredicate(filterArgs) }.toMutableList()
        updateFilterIcon()
    }

    private fun updateFilterIcon() {
        // The plain icon shows for the default filter or when only the quick filter is set; any
        // other filter shows the yellow one.
        filterIconResId.value =
            when {
                checkWhetherFilterSetToDefault() -> R.drawable.ic_quick_filter
                checkWhetherQuickFilterIsSet() -> {
                    if (checkWhetherQuickFilterIsTheOnlyFilterSet())
                        R.drawable.ic_quick_filter
                    else R.drawable.ic_quick_filter_yellow
                }
                else -> R.drawable.ic_quick_filter_yellow
            }
    }

    private fun checkWhetherFilterSetToDefault(): Boolean =
        filterArgs.isSetToDefaultState()

    private fun checkWhetherQuickFilterIsSet(): Boolean = filterArgs.hasQuickFilter

    private fun checkWhetherQuickFilterIsTheOnlyFilterSet(): Boolean =
        filterArgs.isOnlyQuickFilterSet

    //endregion

    //region Create Game

    fun createGame() {
        // Opens the create-game graph with this lobby's game type.
        CreateGameFragmentArgs(gameType = gameType).also { args ->
            navigateById(
                R.id.create_game_graph,
                args.toBundle()
            )
        }
    }

    //endregion

    //region onClick

    fun onTableClick(gameTable: GameTable) {
        // Resolves the network name from the loaded partner networks. If the networks are not
        // loaded or the id is unknown, the id's text is used instead. The table is stored in the
        // shared holder before navigating.
        val networkId = gameTable.networkId
        GameDataStore.partnerNetworks.value?.networks
            ?.associate { network -> network.id to network.name }
            .let { it?.get(networkId) ?: networkId.toString() }
            .let { netName -> gameTable.networkName = netName }
        SelectedTableHolder.table = gameTable
        navByDirections(
            LobbyFragmentDirections.lobbyToTableInfo(gameType)
        )
    }

    fun onQuickFilterCheckChange(buttonView: CompoundButton, isChecked: Boolean) {
        // Chip ids other than these three are ignored.
        when (buttonView.id) {
            R.id.chip_filter_101 -> {
                scoreQuickFilterCheckChange(gameScore = 101, isChecked = isChecked)
            }
            R.id.chip_filter_51 -> {
                scoreQuickFilterCheckChange(gameScore = 51, isChecked = isChecked)
            }
            R.id.chip_filter_without_four_cards -> {
                quickFilterWFCCheckChange(isChecked = isChecked)
            }
        }
    }

    private fun scoreQuickFilterCheckChange(
        gameScore: Int,
        isChecked: Boolean,
    ) {
        // Checking adds the score to gamePoints at most once; if gamePoints is null, filterArgs is
        // replaced by a copy holding just that score. The property, not this, is applied because
        // run may have replaced it. Example: checking 101 then 51 gives [101, 51], and unchecking
        // 51 leaves [101]. An empty list then counts as no constraint.
        if (isChecked) {
            filterArgs.apply {
                (gamePoints as MutableList<Int>?)?.apply { if (!contains(gameScore)) add(gameScore) }
                    ?: run { filterArgs = copy(gamePoints = mutableListOf(gameScore)) }
                applyFilter(filterArgs)
            }
        } else {
            filterArgs.apply {
                (gamePoints as MutableList<Int>?)?.apply { remove(gameScore) }
                applyFilter(this)
            }
        }
    }

    private fun quickFilterWFCCheckChange(
        isChecked: Boolean,
    ) {
        // Checking sets withoutFourCards on the existing conventions, or replaces filterArgs with
        // a copy carrying new Conventions. Unchecking with null conventions changes nothing but
        // still reapplies the filter.
        if (isChecked) {
            filterArgs.apply {
                conventions?.apply { withoutFourCards = true }
                    ?: run {
                        filterArgs = copy(
                            conventions = Conventions(
                                withoutFourCards = true,
                            )
                        )
                    }
                applyFilter(filterArgs)
            }
        } else {
            filterArgs.apply {
                conventions?.apply { withoutFourCards = false }
                applyFilter(this)
            }
        }
    }

    //endregion

    private fun onPartnerNetworksChanged(networkList: GamePartnerNetwork) {
        // hasOneNetwork is left unchanged when the networks are null; selectedNetwork becomes the
        // first network, or null.
        networkList.networks?.let { hasOneNetwork.setLiveValue(it.size == 1) }
        networksList = networkList.networks
        selectedNetwork = networkList.networks?.firstOrNull()
    }
}
