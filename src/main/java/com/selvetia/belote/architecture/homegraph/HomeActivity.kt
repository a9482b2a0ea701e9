/*
 * Hosts the signed-in home shell: a bottom navigation bar whose five tabs each keep their own
 * NavHostFragment and back stack, a toolbar whose state follows the current destination, and
 * in-app notices driven by game, push and socket events. onCreate registers observers on
 * HomeParentViewModel, GameEventsViewModel and GameDataStore, then calls setupBNV, which builds
 * the nav host fragments and publishes the selected NavController into navController. The toolbar
 * actions, openDepositPage and onSupportNavigateUp all read navController.value, so setupBNV must
 * have run before they are used, since that field is lateinit. Game events are routed to the open
 * GameBoardContainerDialog, looked up by its tag, when one is added, and otherwise become
 * notifications.
 */
package com.selvetia.belote.architecture.homegraph

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.activity.viewModels
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.threading.BalanceChecker
import app.base.BaseBindingActivity
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentFragmentArgs
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.architecture.homegraph.lobby.game.ConventionsHelper
import com.selvetia.belote.architecture.notification.GameParams as NotificationGameParams
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationParams
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.architecture.notification.addGameNotification
import com.selvetia.belote.architecture.notification.hideGameNotification
import com.selvetia.belote.architecture.notification.hideNotification
import com.selvetia.belote.architecture.notification.showNotification
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.ToolbarState
import com.selvetia.belote.data.model.request.TransactionType
import com.selvetia.belote.data.model.response.game.gameInfo.NotFinishedGame
import com.selvetia.belote.data.model.response.game.initialdata.GameConfig
import com.selvetia.belote.data.model.response.game.result.GameOver
import com.selvetia.belote.data.model.response.game.result.RevancheParams
import com.selvetia.belote.data.model.response.jackpot.JackpotLostResponse
import com.selvetia.belote.data.model.response.jackpot.JackpotWinResponse
import com.selvetia.belote.data.model.response.lobby.MakeOwnerBusyDataProxy
import com.selvetia.belote.data.model.response.lobby.TableInfo
import com.selvetia.belote.data.model.response.tournament.StartTournamentGame
import com.selvetia.belote.data.model.response.tournament.TournamentSkipSocketResponse
import com.google.firebase.messaging.FirebaseMessaging
import app.login.EventObserver
import app.login.UserData
import com.github.signalr4j.client.ConnectionState
import app.databinding.HomeParentBinding
import app.misc.isInternetAvailable
import app.misc.navigateSafeById
import app.misc.findOrCreateNavHostFragment
import viewmodel.factory.ViewModelFactory
import formatting.moneyFormat
import formatting.symbolizeCurrency
import kotlin.reflect.KFunction0
import push.PushNotificationHolder
import app.game.GameDataStore
import app.game.SocketManager

/**
 * The base class inflates activity_home into HomeParentBinding and exposes the view model declared
 * below.
 */
class HomeActivity : BaseBindingActivity<HomeParentBinding, HomeParentViewModel>(
    R.layout.activity_home
) {

    /**
     * Holds the NavController of the selected tab. setupBNV assigns the same MutableLiveData that
     * it updates on every tab switch, so readers always get the current tab's controller. Being
     * lateinit, it throws if read before setupBNV runs.
     */
    private lateinit var navController: LiveData<NavController>

    /**
     * One checker is shared by every doOnEnoughBalanceOrShowMessage call.
     */
    private val balanceChecker = BalanceChecker()

    /**
     * The keyed factory supplies the view model that receives the bottom bar visibility and
     * toolbar state set by the destination listener.
     */
    override val viewModel: HomeParentViewModel by viewModels { ViewModelFactory.HomeParentKey }

    /**
     * Source of the socket-driven events observed in onCreate: invites, game over, revanche,
     * tournament and jackpot.
     */
    private val gameEventsViewModel: GameEventsViewModel by viewModels { ViewModelFactory.GameEventsKey }

    /**
     * The order matters. Each graph's index builds its fragment tag "bottomNavigation#index" in
     * setupBNV, and the index of the home graph selects the primary fragment.
     */
    private val navGraphIds: List<Int> by lazy {
        listOf(
            R.navigation.home,
            R.navigation.history,
            R.navigation.payment,
            R.navigation.tournaments,
            R.navigation.more
        )
    }

    /**
     * Destinations where the bottom bar is hidden, tested with hideBnv in the destination
     * listener. This is separate from the toolbar arrays: profile, for example, hides the bar but
     * still gets a back toolbar from backNavArray.
     */
    private val hideBnvArray by lazy {
        intArrayOf(
            R.id.createGame,
            R.id.gameBoardFragment,
            R.id.action_to_game_board,
            R.id.filterGame,
            R.id.luckySpinFragment,
            R.id.historyDetail,
            R.id.countriesFragment,
            R.id.citiesFragment,
            R.id.paymentHistoryFilterFragment,
            R.id.depositPaymentFragment,
            R.id.depositWebViewFragment,
            R.id.withdrawPaymentFragment,
            R.id.paymentMethodsFragment,
            R.id.transferPagerFragment,
            R.id.transferHistoryFilterFragment,
            R.id.profile,
            R.id.changePassword,
            R.id.documentUpload,
            R.id.verification,
            R.id.personalInfo,
            R.id.contactInfo,
            R.id.webFragment,
        )
    }

    /**
     * Destinations that get a back-arrow toolbar. getToolbarState tests this array before
     * hideNavArray, so an id listed in both would get Back.
     */
    private val backNavArray: IntArray by lazy {
        intArrayOf(
            R.id.lobby,
            R.id.settingsFragment,
            R.id.langBottomSheetDialog2,
            R.id.themeBottomSheetDialog,
            R.id.cardThemeBottomSheetDialog,
            R.id.tournamentEventFragment,
            R.id.tournamentEventBottomSheetDialog,
            R.id.profile,
            R.id.personalInfo,
            R.id.contactInfo,
            R.id.changePassword,
            R.id.documentUpload,
            R.id.verification,
            R.id.masterBoard,
            R.id.masterBoardDetailsFragment
        )
    }

    /**
     * Destinations with no toolbar at all. paymentFragment is not listed, because the listener
     * hides its toolbar only when the isFullScreen argument is true.
     */
    private val hideNavArray by lazy {
        intArrayOf(
            R.id.createGame,
            R.id.gameBoardFragment,
            R.id.stakeBottomSheetDialog,
            R.id.filterGame,
            R.id.personal_info_graph,
            R.id.contact_info_graph,
            R.id.stakeFilterBottomSheetDialog,
            R.id.luckySpinFragment,
            R.id.historyDetail,
            R.id.countriesFragment,
            R.id.citiesFragment,
            R.id.paymentHistoryFilterFragment,
            R.id.depositPaymentFragment,
            R.id.depositWebViewFragment,
            R.id.withdrawPaymentFragment,
            R.id.paymentMethodsFragment,
            R.id.transferPagerFragment,
            R.id.transferHistoryFilterFragment,
            R.id.transactions,
            R.id.transactionsFilter,
            R.id.webFragment
        )
    }

    /**
     * Chosen once, when the activity object is constructed. Registered users open the deposit page
     * from the header and others go to AuthActivity. A later change to UserData.isRegistered does
     * not update this value.
     */
    private val toolbarHeaderClick: KFunction0<Unit> = if (UserData.isRegistered) {
        this::openDepositPage
    } else {
        this::goToHome
    }

    /**
     * Checks backNavArray first, then hideNavArray, then guest versus user. In Back, the second
     * argument is false only for lobby: settingsFragment gets true, lobby gets false. Its up
     * action calls navigateUp on whichever controller is selected at tap time. For users on
     * paymentFragment the header action is doNothing, so tapping the balance there does not
     * navigate to payment again.
     */
    private fun getToolbarState(destination: NavDestination): ToolbarState =
        when (destination.id) {
            in backNavArray -> destination.let {
                ToolbarState.Back(
                    it.label,
                    it.id != R.id.lobby,
                    { navController.value?.navigateUp() },
                    toolbarHeaderClick
                )
            }

            in hideNavArray -> ToolbarState.Hide

            else ->
                if (UserData.isGuest)
                    // Guests get goToHome as the header action, which starts AuthActivity.
                    ToolbarState.Guest(this::goToHome, destination.label)
                else
                    ToolbarState.User(
                        if (destination.id == R.id.paymentFragment)
                            this::doNothing
                        else
                            this::openDepositPage,
                        destination.label
                    )
        }

    /**
     * Starts AuthActivity; this activity is not finished here.
     */
    private fun goToHome() {
        startActivity(Intent(this, AuthActivity::class.java))
    }

    /**
     * Order: the observers and the FCM token request come first, then readNotification, then
     * setupBNV, and finally the conventions and other-device-login observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel
        // The view model's notices (a balance too low for a revanche) show over the shell.
        viewModel.notification.observe(this, EventObserver<NotificationModel> { showNotification(it) })

        subscribeToNetworkChanges()

        // Each initial-data payload re-announces unfinished games.
        // showNotFinishedGamesNotifications skips this while a playing board is open.
        GameDataStore.initialData.observe(this) {
            showNotFinishedGamesNotifications(it.notFinishedGames)
        }

        gameEventsViewModel.apply {
            // A table invite becomes a notification whose open and close buttons accept or reject
            // through GameEventsViewModel.
            tableBusy.observe(this@HomeActivity, EventObserver<MakeOwnerBusyDataProxy> {
                showTableBusyNotification(it)
            })

            // Board arguments emitted by the view model open GameBoardContainerDialog directly.
            openGameBoard.observe(this@HomeActivity, EventObserver(::agreeWithOpponent))

            // A null value clears the game notification with delay 0. Any other value is added as
            // a game notification.
            gameNotification.observe(this@HomeActivity) {
                if (it != null) {
                    addGameNotification(it)
                } else {
                    hideGameNotification(delay = 0)
                }
            }

            // showGameOverMessage routes the result either to the matching open board or to a
            // notice.
            gameOver.observe(this@HomeActivity, EventObserver(::showGameOverMessage))

            revancheOffer.observe(this@HomeActivity, EventObserver { params: RevancheParams? ->
                showRevancheNotification(params)
            })

            // The pair holds (show, tableId). Only a true first element shows the decline, and the
            // table id lets an open board for that table show its own dialog.
            revancheOfferDeclined.observe(this@HomeActivity, EventObserver<Pair<Boolean, Int?>> {
                if (it.first) {
                    showRevancheNotification(tableId = it.second)
                }
            })

            startTournamentGameNotification.observe(
                this@HomeActivity,
                EventObserver(::showTournamentStartNotification)
            )

            // The tour order is shown plus one, so a tourOrder of 0 appears as 1.
            tournamentSkipEvent.observe(this@HomeActivity, EventObserver<TournamentSkipSocketResponse> {
                val dataModel = NotificationModel(
                    type = NotificationType.INFO,
                    message = resources.getString(
                        R.string.tournament_tour_passed,
                        it.tourOrder + 1,
                        it.tournamentName
                    ),
                    duration = 7_000
                )
                showNotification(dataModel)
            })

            // Another player's jackpot: both player ids and the prize, money-formatted with the
            // currency symbol, fill the message, with the alert enabled.
            anotherUserWinJackPot.observe(this@HomeActivity, EventObserver<JackpotLostResponse> {
                val dataModel = NotificationModel(
                    type = NotificationType.INFO,
                    message = resources.getString(
                        R.string.another_players_win_jackpot,
                        it.firstPlayerID,
                        it.secondPlayerID,
                        it.prizeInCoin.moneyFormat.symbolizeCurrency()
                    ),
                    isAlertEnabled = true
                )
                showNotification(dataModel)
            })

            jackpotWon.observe(this@HomeActivity, EventObserver(::showJackpotWon))

            // Any emitted value shows the same fixed cancel notice; the value itself is not read.
            tournamentCancelEvent.observe(this@HomeActivity) {
                showNotification(
                    NotificationModel(NotificationType.INFO, R.string.tournament_cancel_dialog_text)
                )
            }
        }

        // The listener is bound to this activity, so a token that arrives after the activity stops
        // is not delivered. Each creation requests and sends the current token.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) { instanceIdResult ->
            viewModel.sendFcmToken(instanceIdResult)
        }

        // Consumes the push notification that launched the activity. onNewIntent repeats this for
        // pushes that arrive later.
        readNotification()

        // A fresh start selects the tab id passed in the launch intent's bundle, which is null
        // when that bundle is absent. After recreation the more item id is passed instead.
        if (savedInstanceState == null) {
            setupBNV(intent.getBundleExtra("bundle_key")?.getInt("bnv_selected_item_id"))
        } else {
            setupBNV(R.id.more)
        }

        // Each non-null list the store posts is mapped to icons through ConventionsHelper.
        GameDataStore.conventions.observe(this) { list ->
            if (list != null) {
                // The store declares this list with the jackpot item type, but its observer posts
                // the partner networks' convention names.
                @Suppress("UNCHECKED_CAST")
                ConventionsHelper.mapConventionsWithIcons(this, list as List<String>)
            }
        }

        // A login on another device first closes any open game dialog, then shows the notice
        // dialog.
        GameDataStore.anotherDeviceLogin.observe(this, EventObserver<Unit> {
            getGameContainerDialogFragment()?.dismiss()
            showAnotherDeviceLoginDialog()
        })
    }

    /**
     * Sets up one NavHostFragment per navigation graph of the bottom navigation,
     * so that every tab keeps its own back stack.
     */
    private fun setupBNV(selectedItemId: Int?) {
        val bottomNavigationView = binding.bnv
        val navGraphIds = navGraphIds

        val fragmentManager = supportFragmentManager
        val intent = intent

        // Runs only on the selected tab's controller and recomputes bar visibility, label and
        // toolbar on every destination change. A paymentFragment opened with isFullScreen true
        // hides both the bar and the toolbar; otherwise the bar follows hideBnvArray and the
        // toolbar follows getToolbarState. setCustomLabel runs first because the toolbar states
        // read destination.label.
        val onDestinationChangedListener =
            { _: NavController, destination: NavDestination, arguments: Bundle? ->
                when {
                    destination.id == R.id.paymentFragment && arguments?.getBoolean(
                        "isFullScreen"
                    ) == true -> {
                        viewModel.hideBnv(true)
                        setCustomLabel(destination, arguments)
                        viewModel.setToolbarState(ToolbarState.Hide)
                    }

                    else -> {
                        viewModel.hideBnv(destination.id in hideBnvArray)
                        setCustomLabel(destination, arguments)
                        viewModel.setToolbarState(getToolbarState(destination))
                    }
                }
            }

        // Map of tags
        val graphIdToTagMap = SparseArray<String>()

        // Result. Mutable live data with the selected controlled
        val selectedNavController = MutableLiveData<NavController>()

        // Graph id of the home tab. It stays 0 until the loop reaches firstFragmentIndex.
        var firstFragmentGraphId = 0

        // The home graph is the fixed start destination
        val firstFragmentIndex = navGraphIds.indexOf(R.navigation.home).coerceAtLeast(0)

        // First create a NavHostFragment for each NavGraph ID
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"

            // Find or create the Navigation host fragment
            val navHostFragment = findOrCreateNavHostFragment(
                fragmentManager,
                fragmentTag,
                navGraphId
            )

            // Obtain its id
            val graphId = navHostFragment.navController.graph.id

            // The home graph id becomes the item id that the back-stack listener later selects to
            // return to home.
            if (index == firstFragmentIndex) {
                firstFragmentGraphId = graphId
            }

            // Save to the map
            graphIdToTagMap.put(graphId, fragmentTag)

            // Attach or detach nav host fragment depending on whether it's the selected item.
            if (bottomNavigationView.selectedItemId == graphId) {
                // Only the tab selected at this moment gets the listener, so destination changes
                // in hidden tabs never touch the shared toolbar.
                val navHostController = navHostFragment.navController
                navHostController.addOnDestinationChangedListener(onDestinationChangedListener)
                // Update live data with the selected graphId
                selectedNavController.value = navHostController
                // Attach navigation host fragment to root container.
                val isPrimaryNavFragment = index == firstFragmentIndex
                // commitNow applies the attach before the loop goes on. The home host becomes the
                // primary navigation fragment, so system back is handled by its controller.
                fragmentManager.beginTransaction()
                    .attach(navHostFragment)
                    .apply {
                        if (isPrimaryNavFragment) {
                            setPrimaryNavigationFragment(navHostFragment)
                        }
                    }
                    .commitNow()
            } else {
                // Every other host is detached and loses the listener, which leaves one visible
                // host.
                fragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commitNow()
                navHostFragment.navController.removeOnDestinationChangedListener(
                    onDestinationChangedListener
                )
            }
        }

        // Now connect selecting an item with swapping Fragments
        var selectedItemTag = graphIdToTagMap[bottomNavigationView.selectedItemId]
        // Entries named with the home tag mark a switch away from home. isOnFirstFragment is read
        // by the back-stack listener below.
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
        var isOnFirstFragment = selectedItemTag == firstFragmentTag

        // When a navigation item is selected
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            // Don't do anything if the state has already been saved.
            if (fragmentManager.isStateSaved) {
                // Returning false leaves the selection unchanged, because committing a fragment
                // transaction after state is saved throws.
                false
            } else {
                // Menu item ids must equal graph ids, since the ids key graphIdToTagMap. An
                // unknown id makes this cast throw.
                val newlySelectedItemTag = graphIdToTagMap[item.itemId] as String
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(
                    firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // Popping inclusively to the home tag removes any earlier tab switch, so the back
                // stack holds at most one switch away from home and back always returns there.
                val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                // Exclude the first fragment tag because it's always in the back stack.
                if (firstFragmentTag != newlySelectedItemTag) {
                    // Commit a transaction that cleans the back stack and adds the first fragment
                    // to it, creating the fixed started destination.
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            // Detach all other Fragments
                            graphIdToTagMap.forEach { _, fragmentTagIter ->
                                if (fragmentTagIter != newlySelectedItemTag) {
                                    detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                }
                            }
                        }
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                // Selecting home itself commits nothing and only updates the tracked tag and flag.
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                // Only the selected nav controller reports destination changes
                selectedNavController.value?.removeOnDestinationChangedListener(
                    onDestinationChangedListener
                )
                // The listener moves from the old controller to the new one before the new one is
                // published, so exactly one controller updates the toolbar.
                selectedFragment.navController.addOnDestinationChangedListener(
                    onDestinationChangedListener
                )
                selectedNavController.value = selectedFragment.navController
                // Returning true lets the bar show the item as selected.
                true
            }
        }

        // On item reselected, pop back stack to the destination of the graph
        bottomNavigationView.setOnNavigationItemReselectedListener {
            // Reselecting a tab pops only that tab's controller back to its graph's start
            // destination, keeping that destination. The fragment back stack is not touched.
            if (!fragmentManager.isStateSaved) {
                // This cast has the same requirement as the one above: the item id must key
                // graphIdToTagMap.
                val newlySelectedItemTag = graphIdToTagMap[it.itemId] as String
                val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                // Pops the reselected tab back to the start destination of its graph.
                selectedFragment.navController.popBackStack(
                    selectedFragment.navController.graph.startDestination, false
                )
            }
        }

        // Handle deep link
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = findOrCreateNavHostFragment(
                fragmentManager,
                "bottomNavigation#$index",
                navGraphId
            )
            // Handle Intent
            if (navHostFragment.navController.handleDeepLink(intent)
                && bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                // Each graph's controller tries the launch intent. When one handles it and its tab
                // is not selected, selecting its item moves the bar to that tab.
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // Runs after every back-stack change. If home is not the selected tab and no home-tagged
        // entry remains, back has popped the tab switch, so the bar is set back to home. Example:
        // switch from home to history, press back, the entry is popped and the home item is
        // selected again.
        fragmentManager.addOnBackStackChangedListener {
            val isFirstFragmentOnBackStack =
                (0 until fragmentManager.backStackEntryCount).any { index ->
                    fragmentManager.getBackStackEntryAt(index).name == firstFragmentTag
                }
            if (!isOnFirstFragment && !isFirstFragmentOnBackStack) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId
            }

            // Reset the graph if the currentDestination is not valid.
            selectedNavController.value?.apply {
                // A current destination whose parent is not this graph means the controller holds
                // a stale destination; popping back to the start destination resets it.
                if (currentDestination?.parent?.id != null && currentDestination?.parent?.id != graph.id) {
                    popBackStack(graph.startDestination, false)
                }
            }
        }

        // Because the live data itself is published, navController.value follows later tab
        // switches without the field being reassigned.
        navController = selectedNavController

        // Runs after both item listeners are in place, using the id from the launch intent or the
        // more item.
        binding.bnv.selectItemId(selectedItemId)
    }

    /**
     * Header action for users while on the payment page.
     */
    private fun doNothing() {}

    /**
     * With the dialog open, a board is looked up first by the current game's table id, then by
     * game id. That board shows the dialog only if either id matches; otherwise a notice is shown.
     * If the dialog is open but neither lookup finds a board, nothing is shown.
     */
    private fun showGameOverMessage(gameOver: GameOver) {
        if (getGameIsOpen()) {
            // A revanche is played on its first game's board, which keeps that game's table.
            getGameContainerDialogFragment()?.let { it.findGameBoardByTableId(gameOver.getCurrentGameId()) ?: it.findGameBoardByGameId(gameOver.getGameId()) }
                ?.also {
                    if (gameOver.getCurrentGameId() == it.currentTableId || gameOver.getGameId() == it.viewModel.gameId.value) {
                        it.showGameOverDialog(gameOver)
                    } else {
                        showGameOverNotification(gameOver)
                    }
                }
        } else {
            showGameOverNotification(gameOver)
        }
    }

    /** My jackpot: its popup on the board I play at, or a notice when no board is open. */
    private fun showJackpotWon(win: JackpotWinResponse) {
        // The notice is used when no dialog is found, the dialog is not added, or it has no
        // current board.
        getGameContainerDialogFragment()?.takeIf { it.isAdded }?.currentGameBoard()?.showJackpotWinDialog(win.prize)
            ?: showNotification(NotificationModel(NotificationType.INFO, message =
                getString(R.string.you_won_jackpot, win.prize.moneyFormat.symbolizeCurrency()), isAlertEnabled = true))
    }

    /**
     * The score falls back to the zero_score string when getScore returns null, and win or loss
     * comes from isWinner.
     */
    private fun showGameOverNotification(gameOver: GameOver) {
        showNotification(
            NotificationModel(
                type = NotificationType.INFO,
                message = getString(
                    R.string.text_message_game_over_with,
                    gameOver.getGameId(),
                    gameOver.getScore() ?: getString(R.string.zero_score),
                    getString(if (gameOver.isWinner()) R.string.win else R.string.loss)
                ),
                duration = 5_000
            )
        )
    }

    /**
     * Nothing is shown while a dialog not in view mode is added, so a player at a table gets no
     * extra notices. Tournament games use the tournament start message; other games are announced
     * only when their conventions are present.
     */
    private fun showNotFinishedGamesNotifications(notFinishedGames: List<NotFinishedGame>?) {
        val gameBoardContainerDialog = supportFragmentManager
            .findFragmentByTag(GameBoardContainerDialog.TAG) as? GameBoardContainerDialog

        if (gameBoardContainerDialog?.isViewMode?.not() == true && gameBoardContainerDialog.isAdded) {
            return
        }

        // A null list adds nothing.
        notFinishedGames?.forEach { game ->
            if (game.tournamentId != null) {
                // Tournament games open with a bet of -1.0, and the game id fills both the table
                // id and the game id slots.
                addGameNotification(
                    NotificationParams(
                        gameConfig = null,
                        gameParams = NotificationGameParams(null, null, true, game.gameTypeId, 12),
                        message = getString(
                            R.string.text_message_tournament_game_start,
                            game.tournamentName
                        ),
                        onOpenClick = {
                            GameBoardContainerDialog.showDialog(
                                supportFragmentManager,
                                GameBoardFragmentArgs(
                                    GameLaunchMode.REFRESH,
                                    GameParams(
                                        game.gameId,
                                        game.gameTypeId,
                                        game.gameId,
                                        -1.0,
                                        isViewMode = false
                                    )
                                )
                            )
                            hideGameNotification()
                        },
                        onCloseClick = {
                            hideGameNotification()
                        }
                    )
                )
            } else {
                // Inside run the conventions' fields are read directly: boy feeds withTrump and
                // doubleScoreForKaput feeds twoPointsForCapot, for example.
                game.conventions?.run {
                    val config = GameConfig(
                        withTrump = boy,
                        twoPointsForCapot = doubleScoreForKaput,
                        withoutCombinations = withoutCombination,
                        without4CardsAnd100 = withoutFourCards,
                        onlyTierce = onlyTierce
                    )

                    // Move time and extra time go in as a pair next to the game points.
                    val gameParams = NotificationGameParams(gamePoints, Pair(moveTime, extraTime))

                    addGameNotification(
                        NotificationParams(
                            gameConfig = config,
                            gameParams = gameParams,
                            message = getString(
                                R.string.text_message_you_have_unfinished_game,
                                GameType.getGameTypeText(game.gameTypeId, this@HomeActivity),
                                game.gameId, game.opponentNickName,
                                game.gameBet, game.ownerCurrencyId
                            ),
                            onOpenClick = {
                                GameBoardContainerDialog.showDialog(
                                    supportFragmentManager,
                                    GameBoardFragmentArgs(
                                        GameLaunchMode.REFRESH,
                                        GameParams(
                                            game.gameTableId,
                                            game.gameTypeId,
                                            game.gameId,
                                            game.gameBet,
                                            win = game.win,
                                            tableInfo = if (game.conventions != null) {
                                                TableInfo(
                                                    onlyTierce = onlyTierce,
                                                    withoutFourCards = withoutFourCards,
                                                    extraTime = extraTime,
                                                    gamePoints = gamePoints,
                                                    doubleScoreForKaput = doubleScoreForKaput,
                                                    withoutCombination = withoutCombination,
                                                    showToGuest = showToGuest,
                                                    incognito = incognito,
                                                    boy = boy,
                                                    moveTime = moveTime
                                                )
                                            } else {
                                                null
                                            }
                                        )
                                    )
                                )
                                hideGameNotification()
                            },
                            onCloseClick = {
                                hideGameNotification()
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * One entry point for both cases: a non-null revanchParams is an offer, otherwise tableId
     * locates the board for the decline. With the dialog open, only a matching board shows it.
     * Otherwise a notification is added.
     */
    private fun showRevancheNotification(
        revanchParams: RevancheParams? = null,
        tableId: Int? = null
    ) {
        if (getGameIsOpen()) {
            getGameContainerDialogFragment()?.findGameBoardByTableId(
                revanchParams?.getGameTableId() ?: tableId
            )
                ?.also {
                    if (revanchParams != null) {
                        it.showRevancheOfferDialog(revanchParams)
                    } else {
                        it.showRevancheDeclionedDialog()
                    }
                }
        } else {
            if (revanchParams != null) {
                // The current notice is cleared before the offer is added.
                hideNotification()
                // On open, the stored game's bet (0.0 when unset) is checked against the balance;
                // if it is enough, the board opens in ACCEPT_REVANCHE with the offer's game id.
                // The notification hides either way. Closing sends the refusal through
                // sendRevanche with false.
                addGameNotification(
                    NotificationParams(
                        message = getString(R.string.text_message_opponent_revanche),
                        onOpenClick = {
                            GameDataStore.gameParams?.also { params ->
                                doOnEnoughBalanceOrShowMessage(
                                    params.betAmount ?: 0.0,
                                    viewModel
                                ) {
                                    GameBoardContainerDialog.showDialog(
                                        supportFragmentManager,
                                        GameBoardFragmentArgs(
                                            GameLaunchMode.ACCEPT_REVANCHE,
                                            params.copy(gameId = revanchParams.getGameId())
                                        )
                                    )
                                }
                            }
                            hideGameNotification()
                        },
                        onCloseClick = {
                            gameEventsViewModel.sendRevanche(revanchParams.getGameId(), false)
                        }
                    )
                )
            } else {
                addGameNotification(
                    NotificationParams(
                        message = getString(R.string.text_message_opponent_revanche_declined),
                        duration = 3
                    )
                )
            }
        }
    }

    /**
     * A null game adds nothing. The score, game type and tourOrder go into the notification
     * params.
     */
    private fun showTournamentStartNotification(game: StartTournamentGame?) {
        game?.also {
            addGameNotification(
                NotificationParams(
                    gameConfig = null,
                    gameParams = NotificationGameParams(
                        game.score,
                        null,
                        true,
                        game.gameTypeId,
                        game.tourOrder
                    ),
                    message = getString(
                        R.string.text_message_tournament_game_start,
                        game.tournamentName
                    ),
                    onOpenClick = {
                        GameBoardContainerDialog.showDialog(
                            supportFragmentManager,
                            GameBoardFragmentArgs(
                                GameLaunchMode.REFRESH,
                                GameParams(
                                    game.gameId,
                                    game.gameTypeId,
                                    game.gameId,
                                    -1.0,
                                    isViewMode = false
                                )
                            )
                        )
                        hideGameNotification()
                    },
                    onCloseClick = {
                        hideGameNotification()
                    }
                )
            )
        }
    }

    /**
     * Push data is read from PushNotificationHolder rather than from the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readNotification()
    }

    /**
     * Navigates the selected tab's controller to the payment destination with deposit arguments.
     * The tap is logged only when a controller exists.
     */
    private fun openDepositPage() {
        navController.value?.also {
            navigateSafeById(
                it,
                R.id.payment,
                PaymentFragmentArgs(TransactionType.DEPOSIT, true).toBundle()
            )
            Analytics.logHeaderBalanceTapEvent()
        }
    }

    // Sets current destination name as a title
    private fun setCustomLabel(destination: NavDestination, arguments: Bundle?) {
        // The label is written onto the NavDestination object itself, so it stays until set again.
        // Lobby and table details require a gameType argument, and tournament events require a
        // tournamentEventType argument. With no arguments, the label becomes null.
        val label = when (destination.id) {
            R.id.lobby,
            R.id.tableDetailsDialogFragment ->
                arguments?.run {
                    GameType.getTypeByText((get("gameType") as GameType).type, this@HomeActivity)
                }

            R.id.tournamentDetailsDialogFragment -> resources.getString(R.string.tournaments)

            R.id.paymentFragment -> resources.getString(R.string.deposit)

            R.id.tournamentEventBottomSheetDialog,
            R.id.tournamentEventFragment ->
                arguments?.run {
                    TournamentEventType.getText(
                        get("tournamentEventType") as TournamentEventType,
                        this@HomeActivity
                    )
                }

            else -> destination.label
        }

        destination.label = label
    }

    /**
     * Does nothing when data.info is null. Open accepts through agreePlayWithOpponent and close
     * rejects by table id.
     */
    internal fun showTableBusyNotification(data: MakeOwnerBusyDataProxy) {
        data.info?.let { info ->
            val gameParams = NotificationGameParams(
                info.gamePoints,
                Pair(info.moveTime, info.extraTime)
            )

            val config = GameConfig(
                info.boy,
                false,
                info.doubleScoreForKaput,
                info.withoutCombination,
                null,
                info.withoutFourCards,
                false,
                info.onlyTierce,
                data.stake
            )

            // The inviter appears as player1Id, or as the second_player_indicator string when that
            // is null.
            val message = String.format(
                getString(R.string.invite_game_message),
                data.player1Id ?: getString(R.string.second_player_indicator),
                GameType.getGameTypeText(data.gameTypeId, this),
                data.stake
            )

            addGameNotification(
                item = NotificationParams(
                    gameConfig = config,
                    gameParams = gameParams,
                    message = message,
                    onOpenClick = {
                        gameEventsViewModel.agreePlayWithOpponent(data)
                    },
                    onCloseClick = {
                        gameEventsViewModel.rejectPlayWithOpponent(data.tableId)
                    }
                )
            )
        }
    }

    private fun agreeWithOpponent(params: GameBoardFragmentArgs) {
        GameBoardContainerDialog.showDialog(supportFragmentManager, params)
    }

    /**
     * Reports the pending push once: after it is passed to the view model, the holder is cleared,
     * so onCreate and onNewIntent do not report it twice.
     */
    private fun readNotification() {
        PushNotificationHolder.notificationBody?.also {
            viewModel.readNotification(it.notificationId, 6, it.clientId.orEmpty())
            PushNotificationHolder.notificationBody = null
        }
    }

    /**
     * Used by the revanche notification. The balance check and any message are left to
     * BalanceChecker with the passed view model.
     */
    fun doOnEnoughBalanceOrShowMessage(
        amount: Double,
        viewModel: BaseViewModel,
        onEnoughBalance: () -> Unit
    ) {
        balanceChecker.checkBalance(amount, viewModel, onEnoughBalance)
    }

    /**
     * Up goes to the selected tab's controller. It returns false when there is no controller or it
     * cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.value?.navigateUp() ?: false
    }

    override fun onBackPressed() {
        // An open game board is closed instead of navigating back
        if (getGameIsOpen()) {
            getGameContainerDialogFragment()?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Finds the game dialog by its tag. Returns null when none exists or the tagged fragment has
     * another type.
     */
    private fun getGameContainerDialogFragment(): GameBoardContainerDialog? {
        return supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG)
                as? GameBoardContainerDialog
    }

    /**
     * A dialog that exists but is not added counts as closed.
     */
    private fun getGameIsOpen(): Boolean {
        return getGameContainerDialogFragment()?.isAdded == true
    }

    /**
     * Refreshes the lobby each time the activity returns from stopped, but not on the first start.
     */
    override fun onRestart() {
        super.onRestart()
        gameEventsViewModel.updateLobby()
    }

    /**
     * distinctUntilChanged means only a change into Disconnected triggers a reconnect, and only
     * while internet is available.
     */
    override fun onStart() {
        super.onStart()

        // Reconnects the socket when it drops while the network is available
        SocketManager.connectionState.distinctUntilChanged().observe(this) { state ->
            if (state == ConnectionState.Disconnected && isInternetAvailable()) {
                SocketManager.connect()
            }
        }
    }
}
