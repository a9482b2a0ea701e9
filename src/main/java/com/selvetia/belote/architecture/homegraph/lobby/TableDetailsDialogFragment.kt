/*
 * Shows a bottom sheet with the details of the table held in SelectedTableHolder. It draws one
 * chip for each convention the table turns on and maps the action button to a step that depends on
 * the table's status. onCreateView copies the selected table into gameTable and the binding, and
 * onViewCreated then builds the chips and wires the click. gameTable must be set before viewModel
 * is first read, because the factory reads its gameTypeId. The LobbyViewModel lives in the
 * lobby_graph back stack entry's store, so any other request for it from that entry gets the same
 * instance.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.databinding.TableInfoDialogBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.TableStatus
import com.selvetia.belote.data.model.response.lobby.GameTable
import com.selvetia.belote.data.model.response.lobby.TableInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import app.misc.addBackCallback
import app.misc.openLogin
import app.threading.BalanceChecker
import app.util.AmountFormatter.isTrue
import viewmodel.factory.ViewModelFactory
import com.selvetia.belote.app.selection.SelectedTableHolder
import app.login.UserData

class TableDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Used only through doOnEnoughBalanceOrShowMessage, which passes the bet and view model to
     * checkBalance.
     */
    private val delegate = BalanceChecker()

    lateinit var binding: TableInfoDialogBinding

    /**
     * Stays null when SelectedTableHolder holds no table. In that case no chips are built and, for
     * a signed-in user, the action button only dismisses the sheet.
     */
    var gameTable: GameTable? = null
        private set

    /**
     * Lazy because findNavController needs the fragment to be attached to a navigation host. It is
     * first resolved when viewModel is first read.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.lobby_graph)
    }

    // Scoped to the lobby_graph back stack entry
    private val viewModel: LobbyViewModel by createViewModelLazy(
        viewModelClass = LobbyViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = {
            ViewModelFactory.Lobby(
                gameType = GameType.getGameType(gameTable?.gameTypeId),
                repository = LobbyRepository()
            )
        }
    )
    /**
     * The back callback and isCancelable both let the user leave by simply dismissing the sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = true
        addBackCallback {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The table is bound here so the layout's data binding and gameTable hold the same object.
        binding = TableInfoDialogBinding.inflate(inflater, container, false).apply {
            SelectedTableHolder.table?.let {
                gameTable = it
                gameTableData = it
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Each onCreateView inflates a fresh chip group, so chips from an earlier view are not
        // carried over.
        createChip(gameTable)
        binding.actionButton.setOnClickListener(::onActionClick)
    }

    private fun onActionClick(v: View) {
        // The sheet is dismissed before any branch runs. viewModel is stored in the back stack
        // entry rather than this fragment, so closeTable still reaches the lobby's instance.
        dismiss()
        when {
            UserData.isGuest -> openLoginScreen()
            else -> gameTable?.let { data: GameTable ->
                when (data.status) {
                    // A table status that matches none of these four values falls through, so the
                    // click does nothing beyond the dismiss.
                    TableStatus.MY_STARTED.value -> navigateToGame(data, GameLaunchMode.REFRESH)
                    TableStatus.MY_TABLE.value   -> viewModel.closeTable(data.gameTableId)
                    // A free seat opens the game in SIT_AT_GAME mode only after the balance check
                    // succeeds. Otherwise the checker decides what to show, using viewModel.
                    TableStatus.FREE.value       -> doOnEnoughBalanceOrShowMessage(
                        gameBet = data.gameBet,
                        viewModel = viewModel,
                        onEnoughBalance = {
                            navigateToGame(data, GameLaunchMode.SIT_AT_GAME)
                        }
                    )
                    // A busy table opens the board in VIEW_MODE, while the user's own started
                    // table reopens it in REFRESH mode.
                    TableStatus.BUSY.value -> navigateToGame(data, GameLaunchMode.VIEW_MODE)
                }
            }
        }
    }

    private fun openLoginScreen() {
        context?.let { context ->
            context.openLogin()
        }
    }

    /**
     * Chips appear in the order of the checks below. If conventions is null, nothing is added and
     * the visibility of the two views is left as the layout sets it.
     */
    private fun createChip(table: GameTable?) {

        table?.conventions?.let { conventions ->

            if (isTrue(conventions.incognito)) {
                addView(R.string.incognito, R.drawable.ic_game_incognito_convention_icon)
            }

            // This check is inverted: the private chip appears when the table is not shown to
            // guests.
            if (!isTrue(conventions.showToGuest)) {
                addView(R.string.text_private, R.drawable.ic_game_private_convention_icon)
            }

            if (isTrue(conventions.onlyTierce)) {
                addView(R.string.only_tierce, R.drawable.ic_game_only_tiers_convention_icon)

            }
            if (isTrue(conventions.withoutFourCards)) {
                addView(
                    R.string.without_for_card_and_hundered,
                    R.drawable.ic_game_without_four_cards_convention_icon
                )
            }
            if (isTrue(conventions.withoutCombination)) {
                addView(
                    R.string.without_combination,
                    R.drawable.ic_game_without_combination_convention_icon
                )
            }
            // This flag is read from the table itself, not from conventions, but it is still only
            // checked when conventions is non-null.
            if (table.withChangeCards) {
                addView(R.string.change_cards, R.drawable.ic_game_change_cards_convention_icon)
            }
            if (isTrue(conventions.doubleScoreForKaput)) {
                addView(
                    R.string.double_score_for_kaput,
                    R.drawable.ic_game_double_score_for_kaput_convention_icon
                )
            }
            if (isTrue(conventions.boy)) {
                addView(R.string.boy, R.drawable.ic_game_boy_convention_icon)
            }
            if (isTrue(conventions.withQuanshSur)) {
                addView(R.string.with_quansh_and_sur, R.drawable.ic_sur_convention)
            }

            // For example, when conventions is present but every flag is off, the childCount is 0,
            // so both the heading and the chip group are hidden.
            val hasConventions = binding.chipGroup.childCount > 0
            binding.conventions.visibility = if (hasConventions) View.VISIBLE else View.GONE
            binding.chipGroup.visibility = if (hasConventions) View.VISIBLE else View.GONE
        }
    }


    /**
     * Builds one non-checkable chip styled by TableInfoChip, with the given icon and label, and
     * appends it to the chip group.
     */
    private fun addView(@StringRes stringRes: Int, @DrawableRes drawableRes: Int) {
        with(binding.chipGroup) {
            this.addView(Chip(this@TableDetailsDialogFragment.context, null).apply {
                val chipDrawable = ChipDrawable.createFromAttributes(
                    context, null, 0, R.style.TableInfoChip
                )
                isCheckable = false
                setChipDrawable(chipDrawable)
                chipIcon = ResourcesCompat.getDrawable(resources, drawableRes, null)
                setText(stringRes)
            })
        }
    }

    /**
     * This is a public entry point that only forwards to the BalanceChecker delegate.
     */
    fun doOnEnoughBalanceOrShowMessage(
        gameBet: Double,
        viewModel: BaseViewModel,
        onEnoughBalance: () -> Unit
    ) = delegate.checkBalance(gameBet, viewModel, onEnoughBalance)


    private fun navigateToGame(
        table: GameTable,
        mode: GameLaunchMode
    ) {
        // Navigation is skipped when the fragment has no activity or the activity is finishing. If
        // win is null, the game receives 0.0. If conventions is null, tableInfo is null. A null
        // gamePoints becomes 0.
        activity?.takeIf { !it.isFinishing }?.let { activity: FragmentActivity ->
            GameBoardContainerDialog.showDialog(
                fragmentManager = activity.supportFragmentManager,
                args = GameBoardFragmentArgs(
                    mode = mode,
                    params = GameParams(
                        tableId = table.gameTableId,
                        gameTypeId = table.gameTypeId,
                        gameId = table.gameId,
                        betAmount = table.gameBet,
                        win = table.win?.toDouble() ?: 0.0,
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
                )
            )
        }
    }
}
