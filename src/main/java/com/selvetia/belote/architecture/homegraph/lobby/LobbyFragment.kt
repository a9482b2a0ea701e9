/*
 * Shows the list of game tables for one game type and turns taps on them into view-model actions
 * or into opening the game board dialog. The LobbyViewModel, scoped to the lobby navigation graph,
 * supplies the tables, quick-filter state and scroll events, which feed the bound layout and the
 * LobbyAdapter. The activity-scoped GameEventsViewModel pushes live table changes, scores, busy
 * and cancelled events, and the fragment forwards each one into the lobby view model. Those
 * activity-owned observers are registered once per fragment instance, guarded by
 * gameEventsObserved, and are removed in onDestroy.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.threading.BalanceChecker
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.GameEventsViewModel
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.TableStatus
import com.selvetia.belote.data.model.response.lobby.GameTable
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import com.selvetia.belote.data.model.response.lobby.TableInfo
import app.login.EventObserver
import app.login.UserData
import app.databinding.LobbyBinding
import app.databinding.StringBinding
import app.misc.openLogin
import app.misc.setOnClickAction
import app.misc.setViewStubVisibility
import viewmodel.factory.ViewModelFactory
import app.util.AmountFormatter.isTrue

class LobbyFragment :
    BaseFragment<LobbyBinding, LobbyViewModel>(R.layout.fragment_lobby),
    LobbyItemClick {

    private val balanceDelegate = BalanceChecker()

    private val gameEventsViewModel: GameEventsViewModel by activityViewModels {
        ViewModelFactory.GameEventsKey
    }

    /**
     * Scoped to the lobby_graph back stack entry, so lobby state outlives this fragment's view
     * while the graph stays on the back stack; args is read only when the factory first runs.
     */
    override val viewModel by navGraphViewModels<LobbyViewModel>(R.id.lobby_graph) {
        ViewModelFactory.Lobby(args.gameType, LobbyRepository())
    }

    private val args by navArgs<LobbyFragmentArgs>()

    private val adapter: LobbyAdapter by lazy { LobbyAdapter(this) }

    /**
     * The fragment instance survives view recreation but setupView runs again, so this flag stops
     * the activity-owned observers from being added twice.
     */
    private var gameEventsObserved = false

    /**
     * Guests are always sent to login first; otherwise the table status chooses the action: the
     * user's own table is closed, a free table needs a balance check, and any other status goes to
     * the view model.
     */
    override fun onOpponentClick(model: GameTable) {
        if (UserData.isGuest) {
            openLoginScreen()
            return
        }
        model ?: return
        when (model.status) {
            TableStatus.MY_TABLE.value -> {
                viewModel.closeTable(model.gameTableId)
            }

            TableStatus.FREE.value -> {
                // The requested table id is stored before the board opens, and both steps happen
                // only inside the callback that BalanceChecker is given.
                doOnEnoughBalanceOrShowMessage(model.gameBet, viewModel) {
                    gameEventsViewModel.setRequestedTableId(model.gameTableId)
                    navigateToGame(model, GameLaunchMode.SIT_AT_GAME)
                }
            }

            else -> {
                viewModel.onTableClick(model)
            }
        }
    }

    /**
     * Only a started table of the user's own reopens the board, in REFRESH mode; every other
     * status is handled like an ordinary table click.
     */
    override fun onTableClick(model: GameTable) {
        model ?: return
        when (model.status) {
            TableStatus.MY_STARTED.value -> {
                navigateToGame(model, GameLaunchMode.REFRESH)
            }

            else -> viewModel.onTableClick(model)
        }
    }

    /**
     * Does nothing when the activity is gone or finishing. A null win becomes 0.0, null
     * conventions give a null tableInfo, and a null gamePoints becomes 0, while each flag goes
     * through isTrue.
     */
    private fun navigateToGame(table: GameTable, mode: GameLaunchMode) {
        activity?.takeUnless { it.isFinishing }?.let { activity ->
            val params = GameParams(
                tableId = table.gameTableId,
                gameTypeId = args.gameType.type,
                gameId = table.gameId,
                betAmount = table.gameBet,
                win = table.win ?: 0.0,
                tableInfo = table.conventions?.let { conventions ->
                    TableInfo(
                        onlyTierce = isTrue(conventions.onlyTierce),
                        withoutFourCards = isTrue(conventions.withoutFourCards),
                        gamePoints = conventions.gamePoints ?: 0,
                        doubleScoreForKaput = isTrue(conventions.doubleScoreForKaput),
                        withoutCombination = isTrue(conventions.withoutCombination),
                        showToGuest = isTrue(conventions.showToGuest),
                        incognito = isTrue(conventions.incognito),
                        boy = isTrue(conventions.boy)
                    )
                }
            )
            // Shown on the activity's fragment manager, so the dialog belongs to the activity
            // rather than to this fragment.
            GameBoardContainerDialog.showDialog(
                activity.supportFragmentManager,
                GameBoardFragmentArgs(mode, params)
            )
        }
    }

    override fun setup() {
        super.setup()
        // Observed with the fragment itself as owner, so lobby reload requests are still received
        // while the view is destroyed.
        gameEventsViewModel.updateLobby.observe(this) {
            viewModel.getLobby(needToFilterGameTablesAutomatically = true)
        }
    }

    override fun setupView() {
        binding.run {
            viewModel = this@LobbyFragment.viewModel
            filter.setOnClickAction {
                this@LobbyFragment.viewModel.filterGame()
            }
            // All three chips report to the same handler, which gets the chip that changed so it
            // can tell them apart.
            listOf(chipFilter51, chipFilter101, chipFilterWithoutFourCards).forEach { chip ->
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    this@LobbyFragment.viewModel.onQuickFilterCheckChange(buttonView, isChecked)
                }
            }
            listView.apply {
                adapter = this@LobbyFragment.adapter
                // Turning off item animations means tables updated in place by score or status
                // events redraw without change animations.
                itemAnimator = null
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@LobbyFragment.context)
            }
        }
        setFragmentResultListener("game_table_filter_request_key") { _, bundle ->
            bundle.getParcelable<GameTableFilterArgs>("game_table_filter_args_key")?.let { gameTableFilterArgs ->
                binding.run {
                    // Setting isChecked in code fires the chip listeners above, so
                    // onQuickFilterCheckChange runs for each chip that changes before applyFilter
                    // gets the full filter.
                    chipFilter51.isChecked = gameTableFilterArgs.is51Set()
                    chipFilter101.isChecked = gameTableFilterArgs.is101Set()
                    chipFilterWithoutFourCards.isChecked = gameTableFilterArgs.isWithoutFourCardsSet()
                }
                viewModel.applyFilter(gameTableFilterArgs)
            }
        }.also {
            // The lobby reloads only when the create result says so; a missing key reads as false.
            setFragmentResultListener("game_table_create_request_key") { _, bundle ->
                if (bundle.getBoolean("lobby_refresh_key")) viewModel.getLobby(needToFilterGameTablesAutomatically = true)
            }
        }
        viewModel.run {
            pendingGameInvitation.observe(viewLifecycleOwner, EventObserver {
                (activity as? HomeActivity)?.showTableBusyNotification(it)
            })
            gameScore.observe(viewLifecycleOwner, EventObserver {
                adapter.updateTable(it)
            })
            tableRemovalEvent.observe(viewLifecycleOwner, EventObserver(::removeTable))
            rejectGameRequest.observe(viewLifecycleOwner, EventObserver(::rejectGameRequestByRemovedTable))
            // When the list has grown and the user is at the top, it scrolls to position 0 so new
            // rows are visible. For example, with 5 rows shown and 6 arriving while the first
            // visible item is 0, it scrolls; if the user has scrolled down, the position is kept.
            gameTables.observe(viewLifecycleOwner) { tables ->
                if (tables.size > adapter.itemCount) {
                    (binding.listView.layoutManager as? LinearLayoutManager)?.takeIf {
                        it.findFirstVisibleItemPosition() == 0
                    }?.let {
                        binding.listView.smoothScrollToPosition(0)
                    }
                }
                // A new list copy is passed on each emission, so the adapter never holds the
                // LiveData's own list object.
                adapter.submitList(tables.toMutableList())
                binding.emptyStateStub.apply {
                    // The placeholder text is set only when the stub is shown, which happens for
                    // an empty table list.
                    setViewStubVisibility(tables.isEmpty()) {
                        // the stub's own inflated binding, not the fragment's
                        (binding as? StringBinding)?.setText(getString(R.string.no_active_table))
                    }
                }
            }
            // Returning to the top also expands the app bar, so the header is visible again
            // together with the first row.
            navToTop.observe(viewLifecycleOwner) {
                binding.listView.smoothScrollToPosition(0)
                binding.appBar.setExpanded(true)
            }
        }
        if (!gameEventsObserved) gameEventsViewModel.run {
            // These four observe with the activity as owner, not viewLifecycleOwner, so they stay
            // active while the lobby view is gone. setupView runs again on each view recreation,
            // but they are added only once per fragment, until onDestroy removes them.
            gameEventsObserved = true
            updateGameTableData.observe(requireActivity()) { viewModel.updateGameTable(it) }
            updateGameTableScore.observe(requireActivity()) { viewModel.updateGameScore(it) }
            tableBusyLobby.observe(requireActivity(), EventObserver {
                // The adapter's updateTable is passed as a callback, so the view model decides
                // which table changes and the adapter redraws only that row.
                viewModel.updateGameTableBusy(it, adapter::updateTable)
            })
            gameCancelledLobby.observe(requireActivity(), EventObserver {
                viewModel.updateGameTableFree(it, adapter::updateTable)
            })
        }
        // A true value means the connection is back, and the lobby is reloaded then; false values
        // are ignored.
        getConnectivityLiveData()?.observe(viewLifecycleOwner) {
            if (it) { viewModel.getLobby(needToFilterGameTablesAutomatically = true) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is finishing, its own destruction drops these observers anyway;
        // otherwise they must be removed here, or they would keep calling into this destroyed
        // fragment.
        requireActivity().takeUnless { it.isFinishing }?.let { activity ->
            gameEventsViewModel.run {
                updateGameTableData.removeObservers(activity)
                updateGameTableScore.removeObservers(activity)
                tableBusyLobby.removeObservers(activity)
                gameCancelledLobby.removeObservers(activity)
            }
        }
    }

    private fun openLoginScreen() {
        context?.openLogin()
    }

    /**
     * The view model reports a removed table by id, and this forwards it so the activity-wide game
     * events can reject the pending request.
     */
    private fun rejectGameRequestByRemovedTable(tableId: Int) {
        gameEventsViewModel.gameTableRemovedEvent(tableId)
    }

    private fun removeTable(table: GameTable) {
        adapter.removeTable(table)
    }

    /**
     * Public so code outside this fragment can use it; the callback is handed to BalanceChecker
     * together with the view model, and BalanceChecker decides whether it runs.
     */
    fun doOnEnoughBalanceOrShowMessage(amount: Double, viewModel: BaseViewModel, onEnoughBalance: () -> Unit) {
        balanceDelegate.checkBalance(amount, viewModel, onEnoughBalance)
    }
}
