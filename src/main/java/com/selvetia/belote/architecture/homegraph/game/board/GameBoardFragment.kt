/*
 * Turns a GameBoardViewModel's LiveData and one-shot events into the board binding and into popups
 * drawn inside binding.dialogContainer through GameDialogHelper. Arguments come from the bundle
 * newInstance sets; the board view model is owned by this fragment, while a second view model is
 * shared with the parent fragment. setup asks the view model to launch, setupView wires every
 * observer, and the public show methods let the parent push table-level results onto this board.
 * Every popup button built by buttonClick closes its popup before running its action.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.GameBoardBinding
import app.login.EventObserver
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.card.data.getCard
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoDialog
import com.selvetia.belote.architecture.homegraph.game.popup.ButtonData
import com.selvetia.belote.architecture.homegraph.game.popup.ButtonStyle
import com.selvetia.belote.architecture.homegraph.game.popup.DialogData
import com.selvetia.belote.architecture.homegraph.game.popup.GameDialogHelper
import com.selvetia.belote.architecture.homegraph.game.popup.GameDialogInterface
import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationRankChosenCallBack
import com.selvetia.belote.architecture.homegraph.game.popup.OnDialogButtonClickListener
import com.selvetia.belote.architecture.homegraph.game.popup.OnTrumpChosenListener
import com.selvetia.belote.architecture.homegraph.game.popup.PopupAnnounceCombinationDialog
import com.selvetia.belote.architecture.homegraph.game.popup.PopupAnnounceCombinationDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupChildData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupChooseTrumpDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupCombinationRankDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupMagicCardDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupMessageDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupOpenBeloteAnnounceCombinationDialog
import com.selvetia.belote.architecture.homegraph.game.popup.PopupQuanshSurDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupScoreDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupSuggestTrumpDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupTournamentDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupWaitOpponentDialog
import com.selvetia.belote.architecture.homegraph.game.popup.PopupWaitOpponentDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.PopupWinJackPotDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.getDefaultCancelButton
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinData
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinFragment
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinFragmentArgs
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.analytics.GameEndTypes
import com.selvetia.belote.data.model.enums.DoubleStakeStatus
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.selvetia.belote.data.model.response.game.gameInfo.GameResult
import com.selvetia.belote.data.model.response.game.gameInfo.Popup
import com.selvetia.belote.data.model.response.game.result.GameOver
import com.selvetia.belote.data.model.response.game.result.RevancheParams
import viewmodel.factory.ViewModelFactory

/**
 * One table's board, a page of [GameBoardContainerDialog]. It joins the table the way its launch
 * mode says, binds the board to its view model and the container's (sound, timers shown on the
 * table indicators), and shows the board's popups: the game's (trump, quansh/sur, double stake),
 * the result with revanche or leave, game info, leave, revanche offers.
 */
class GameBoardFragment : BaseFragment<GameBoardBinding, GameBoardViewModel>(R.layout.fragment_game_board) {

    private val args: GameBoardFragmentArgs by navArgs()

    /**
     * The factory reads args, so the view model is only created once the arguments bundle is set;
     * joinAsGuest is true only for VIEW_MODE launches.
     */
    override val viewModel: GameBoardViewModel by viewModels {
        ViewModelFactory.GameBoard(
            gameType = GameType.getGameType(args.params?.gameTypeId),
            joinAsGuest = args.mode == GameLaunchMode.VIEW_MODE,
            params = args.params
        )
    }

    /**
     * Owned by the parent fragment, so every board page in it shares one instance and is told
     * apart by table id.
     */
    private val containerViewModel: GameBoardContainerViewModel by viewModels({ requireParentFragment() })

    /**
     * Null when the args carry no params; onCloseGameBoard receives that null as is.
     */
    val currentTableId: Int?
        get() = args.params?.tableId

    /**
     * Falls back to 0 for the container's per-table timer calls when there are no params.
     */
    private val tableId: Int
        get() = currentTableId ?: 0

    override fun setup() {
        // launchGame does nothing after its first call, so a second call from a recreated view
        // does not rejoin.
        viewModel.launchGame(args.mode)
    }

    override fun setupView() {
        // Both view models are set before the forced executePendingBindings, so that first pass
        // already has them.
        binding.boardViewModel = viewModel
        binding.containerViewModel = containerViewModel
        // A card moved from or into a hand (or turned up in Open Belote), and the table's reset, are drawn at once, in the
        // order they come: the binding draws the hands before them when they are pending together, and two moves may
        // come within a frame. The binding's own observers come first, so each change is pending when these run.
        binding.executePendingBindings()
        // Each of these observers only flushes the binding; the values reach the views through the
        // layout's own expressions.
        listOf(viewModel.myThrownCardId, viewModel.opponentThrownCardId, viewModel.mySecondCards, viewModel.opponentSecondCards,
            viewModel.myOpenedCard, viewModel.opponentOpenedCard, viewModel.resetBoard)
            .forEach { it.observe(viewLifecycleOwner) { binding.executePendingBindings() } }
        // Game info opens as a child dialog under GameInfoDialog.TAG.
        viewModel.gameInfoClick.observe(viewLifecycleOwner, EventObserver {
            GameInfoDialog.newInstance(it).show(childFragmentManager, GameInfoDialog.TAG)
        })
        viewModel.leaveGameClick.observe(viewLifecycleOwner, EventObserver { showLeaveGameDialog() })
        // Game popups, results, announce popups and the wait countdown are drawn inside the
        // board's own dialogContainer.
        viewModel.popup.observe(viewLifecycleOwner, EventObserver(::showGamePopup))
        viewModel.gameResult.observe(viewLifecycleOwner, EventObserver(::showGameResult))
        viewModel.announceClick.observe(viewLifecycleOwner, EventObserver { onAnnounceClick() })
        viewModel.magicCardBonus.observe(viewLifecycleOwner, EventObserver(::showMagicCardBonus))
        viewModel.opponentDisconnected.observe(viewLifecycleOwner, EventObserver(::showWaitOpponent))
        // The container's timer for this table gets a maximum of step time plus game time; e.g.
        // stepTime 20 and gameTime 300 give 320.
        viewModel.config.observe(viewLifecycleOwner) {
            containerViewModel.setTimerMaxProgress(tableId, it.stepTime + it.gameTime)
        }
        // Each tick of my timer bar is forwarded under this table's id, so the container shows it
        // against the right table.
        binding.myTimerBar.onTimerUpdate = { containerViewModel.onCurrentTimeChanged(tableId, it) }
    }

    /** Shows the popup the game's snapshot asks this player for; none when nothing is required. */
    private fun showGamePopup(popup: Popup) {
        // Read once when the popup arrives and passed to the choose and accept popups; the Open
        // Belote popup does not use it.
        val trumpCard = viewModel.trumpCard.value.getCard()
        // Only the first matching case shows, so when a snapshot asks for several popups this
        // order decides: Open Belote trump, trump choice, trump acceptance, combination height,
        // quansh, sur, double stake.
        when {
            // && binds tighter than ||, so this case is openBeloteFirstChooseTrumpPopup, or a
            // required trump choice in an Open game; a required trump choice in a Classic game
            // falls to the next case.
            popup.openBeloteFirstChooseTrumpPopup || popup.chooseTrumpPopup?.isRequired == true && viewModel.gameType == GameType.OPEN -> showOpenBeloteTrumpPopup()
            popup.chooseTrumpPopup?.isRequired == true -> showPopup(
                DialogData(R.layout.dialog_game_choose_trump, R.string.game_choose_trump),
                PopupChooseTrumpDialogData(callBack = object : OnTrumpChosenListener {
                    override fun onTrumpChosen(view: View, suit: Suit) {
                        // Closing clears the whole container, which also removes any other popup
                        // shown in it.
                        viewModel.chooseTrump(suit, false)
                        binding.dialogContainer.removeAllViews()
                    }
                }, trumpCard = trumpCard),
                ButtonData(R.string.game_pass, buttonClick { viewModel.chooseTrump(null, true) }, ButtonStyle.STROKE)
            )
            // Accept and Decline answer true or false for the same suggested trump card.
            popup.acceptTrumpPopup?.isRequired == true -> showPopup(
                DialogData(R.layout.dialog_game_trump_suggestion, R.string.game_accept_trump),
                PopupSuggestTrumpDialogData(trumpCard),
                ButtonData(R.string.game_button_accept, buttonClick { viewModel.acceptTrump(true) }, ButtonStyle.PRIMARY),
                ButtonData(R.string.game_button_decline, buttonClick { viewModel.acceptTrump(false) }, ButtonStyle.STROKE)
            )
            // isBoy comes from the table info in the args, not from the snapshot.
            popup.showCombinationHeightPopup != null -> showPopup(
                DialogData(R.layout.dialog_game_rank_combination, R.string.game_combination_height),
                PopupCombinationRankDialogData(
                    isFourCard = popup.showCombinationHeightPopup.isFourCardCombination,
                    isBoy = args.params?.tableInfo?.boy == true,
                    callBack = object : OnCombinationRankChosenCallBack {
                        override fun onRankChosen(view: View, rank: Rank, trumpChecked: Boolean) {
                            // trumpChecked is sent as isFromTwelve.
                            viewModel.announceCombinationHeight(rank, trumpChecked)
                            binding.dialogContainer.removeAllViews()
                        }
                    }
                )
            )
            // The popup's trump value is turned into a Suit inside showQuanshSurPopup.
            popup.quanshPopup != null -> showQuanshSurPopup(QuanshSurStatus.QUANSH, popup.quanshPopup.trump)
            popup.surPopup != null -> showQuanshSurPopup(QuanshSurStatus.SUR, popup.surPopup.trump)
            // Redouble is offered only when isCanRedouble is true; otherwise listOfNotNull drops
            // it, leaving Accept and Surrender.
            popup.doubleStakePopup != null -> showPopup(
                DialogData(R.layout.dialog_game_message, R.string.game_double_stake_offer),
                PopupMessageDialogData(messageRes = R.string.game_double_stake_offer),
                *listOfNotNull(
                    ButtonData(R.string.game_button_accept, buttonClick { viewModel.answerDoubleStake(DoubleStakeStatus.ACCEPT) }, ButtonStyle.PRIMARY),
                    ButtonData(R.string.game_redouble, buttonClick { viewModel.answerDoubleStake(DoubleStakeStatus.RE_DOUBLE) })
                        .takeIf { popup.doubleStakePopup.isCanRedouble },
                    ButtonData(R.string.game_surrender, buttonClick { viewModel.answerDoubleStake(DoubleStakeStatus.SURRENDER) }, ButtonStyle.STROKE)
                ).toTypedArray()
            )
        }
    }

    /** Open Belote's trump: a suit, or a pass. */
    private fun showOpenBeloteTrumpPopup() {
        // Unlike the Classic choice this popup gets no trump card, and both a suit and a pass go
        // through chooseOpenBeloteTrump, so first or second choice is decided at click time.
        showPopup(
            DialogData(R.layout.dialog_game_choose_trump, R.string.game_choose_trump),
            PopupChooseTrumpDialogData(callBack = object : OnTrumpChosenListener {
                override fun onTrumpChosen(view: View, suit: Suit) {
                    chooseOpenBeloteTrump(suit)
                    binding.dialogContainer.removeAllViews()
                }
            }),
            ButtonData(R.string.game_pass, buttonClick { chooseOpenBeloteTrump(null) }, ButtonStyle.STROKE)
        )
    }

    /**
     * Answers the choice the last snapshot asks for, first or second: the popup looks the same for
     * both, and one shown from an older snapshot stays up while the next choice's is refused as a copy.
     */
    private fun chooseOpenBeloteTrump(suit: Suit?) =
        viewModel.chooseOpenBeloteTrump(suit, viewModel.popup.value?.content?.openBeloteFirstChooseTrumpPopup == true)

    /**
     * The combinations to announce on the popup of the game's type, as the table's conventions allow them: Classic's
     * announces the kinds chosen (one at least), Open Belote's the one chosen.
     */
    private fun onAnnounceClick() {
        // The table's conventions come from the initial state; before it arrives config is null
        // and both restrictions are off.
        val config = viewModel.gameConfig
        // Open games get their own announce layout; every other type uses the Classic one.
        val layout = if (viewModel.gameType == GameType.OPEN) R.layout.dialog_game_announce_combination_open_belote else R.layout.dialog_game_announce_combination
        showPopup(
            DialogData(layout, R.string.game_announce),
            PopupAnnounceCombinationDialogData(without4CardsAndHundred = config?.without4CardsAnd100 == true, onlyTierce = config?.onlyTierce == true),
            ButtonData(R.string.game_announce, object : OnDialogButtonClickListener {
                override fun onButtonClicked(view: View, dialog: GameDialogInterface) {
                    // The Open Belote popup sends the single combination chosen; with none chosen
                    // the tap does nothing and the popup stays open.
                    if (dialog is PopupOpenBeloteAnnounceCombinationDialog) {
                        dialog.selectedCombination?.let {
                            dialog.dismiss()
                            viewModel.announceOpenBeloteCombination(it)
                        }
                        return
                    }
                    // Any other popup here is taken as the Classic one; the cast throws if
                    // GameDialogHelper built another type for this layout.
                    val combinations = (dialog as PopupAnnounceCombinationDialog).getSelectedCombinationValues()
                    // An empty choice keeps the popup open with an error instead of announcing
                    // nothing.
                    if (combinations.isEmpty()) return dialog.showError(true, R.string.game_choose_combination)
                    // The popup closes before the announcement is sent, as buttonClick does.
                    dialog.dismiss()
                    viewModel.announceCombinations(combinations)
                }
            }, ButtonStyle.PRIMARY),
            getDefaultCancelButton()
        )
    }

    /**
     * The status gives the title and the positive button's text; No answers false for the same
     * status.
     */
    private fun showQuanshSurPopup(status: QuanshSurStatus, trump: Int) {
        showPopup(
            DialogData(R.layout.dialog_game_quanch_sur, status.getTitle()),
            PopupQuanshSurDialogData(Suit.getSuitByValue(trump), status),
            ButtonData(status.getPositiveButtonText(), buttonClick { viewModel.answerQuanshSur(status, true) }, ButtonStyle.PRIMARY),
            ButtonData(R.string.game_button_no, buttonClick { viewModel.answerQuanshSur(status, false) }, ButtonStyle.STROKE)
        )
    }

    /** My magic cards earned a bonus: the popup shows them. */
    private fun showMagicCardBonus(cards: List<Int>) {
        // OK only closes the popup; nothing is sent back.
        showPopup(
            DialogData(R.layout.dialog_game_magic_card, R.string.game_magic_card_bonus),
            PopupMagicCardDialogData(cards),
            getDefaultCancelButton(R.string.game_button_ok)
        )
    }

    /** The opponent's connection dropped: a countdown of the move time shows until they are back or it runs out. */
    private fun showWaitOpponent(isDisconnected: Boolean) {
        // toList copies the children first, because dismissing removes views from the container
        // being walked; the old countdown is closed on every event, so a reconnect ends it and a
        // second drop starts a fresh one instead of stacking two.
        binding.dialogContainer.children.filterIsInstance<PopupWaitOpponentDialog>().toList().forEach { it.dismiss() }
        // Without a config yet the countdown starts from 0; the lambda given closes the popup
        // itself.
        if (isDisconnected) showPopup(
            DialogData(R.layout.dialog_game_wait_opponent, R.string.game_waiting_opponent),
            PopupWaitOpponentDialogData(viewModel.config.value?.stepTime ?: 0, R.string.game_opponent_disconnected) { it.dismiss() }
        )
    }

    /** The game is over: its score, then a revanche offer to the opponent or leaving the table. */
    private fun showGameResult(result: GameResult) {
        // The title depends only on isPlayerWin.
        val title = if (result.isPlayerWin) R.string.player_win else R.string.opponent_win
        // Every earlier popup is cleared so the result is the only one left.
        binding.dialogContainer.removeAllViews()
        // When gameScore is null, both numbers in the score text show as the word null.
        showPopup(
            DialogData(R.layout.dialog_game_score, title),
            PopupScoreDialogData(
                getString(R.string.game_lobby_score, "${result.gameScore?.playerGameScore}", "${result.gameScore?.opponentGameScore}"),
                title
            ),
            ButtonData(R.string.game_revanche, buttonClick {
                // The end is logged before answering, with REVANCHE or LEAVE telling the two
                // buttons apart.
                Analytics.logGameEndEvent(GameEndTypes.REVANCHE)
                // Falls back to game id 0 when no game id is known.
                viewModel.answerRevanche(viewModel.gameId.value ?: 0, true)
            }, ButtonStyle.PRIMARY),
            ButtonData(R.string.game_leave_button, buttonClick {
                Analytics.logGameEndEvent(GameEndTypes.LEAVE)
                // The hub is told first, then the container is asked to close this board by its
                // table id.
                viewModel.leaveGame()
                containerViewModel.onCloseGameBoard(currentTableId)
            }, ButtonStyle.STROKE)
        )
    }

    /**
     * The same leave steps as the result popup, without the analytics event.
     */
    private fun showLeaveGameDialog() {
        showMessage(
            R.string.game_leave_message,
            ButtonData(R.string.game_leave_button, buttonClick {
                viewModel.leaveGame()
                containerViewModel.onCloseGameBoard(currentTableId)
            }, ButtonStyle.PRIMARY),
            getDefaultCancelButton()
        )
    }

    /** The opponent offers a revanche at this table: agreeing sits at it again, refusing answers no. */
    fun showRevancheOfferDialog(revancheParams: RevancheParams) {
        // The game id comes from the offer, not from this board's gameId.
        showMessage(
            R.string.game_revanche_offer,
            ButtonData(R.string.game_button_accept, buttonClick {
                viewModel.answerRevanche(revancheParams.getGameId(), true)
            }, ButtonStyle.PRIMARY),
            ButtonData(R.string.game_button_decline, buttonClick {
                viewModel.answerRevanche(revancheParams.getGameId(), false)
            }, ButtonStyle.STROKE)
        )
    }

    /** The game at this table is over: its score and result, as a tournament round when it was one. */
    fun showGameOverDialog(gameOver: GameOver) {
        // The result title depends only on isWinner.
        val resultRes = if (gameOver.isWinner()) R.string.win else R.string.loss
        // A tournament id above 0 marks a tournament game; 0 or below shows the plain score popup.
        if (gameOver.getTournamentId() > 0) showPopup(
            DialogData(R.layout.dialog_game_tournament, resultRes),
            PopupTournamentDialogData(gameOver.getScore(), resultRes, gameOver.getTournamentRound(), gameOver.getTournamentName()),
            getDefaultCancelButton(R.string.game_button_ok)
        ) else showPopup(
            DialogData(R.layout.dialog_game_score, resultRes),
            PopupScoreDialogData(gameOver.getScore(), resultRes),
            getDefaultCancelButton(R.string.game_button_ok)
        )
        // The lucky spin dialog is opened on top when take-risk is allowed, with the board's game
        // type id (Classic's when unknown) and bet (0.0 when unknown).
        if (gameOver.getTakeRiskAllowed()) LuckySpinFragment.showDialog(childFragmentManager, LuckySpinFragmentArgs(
            LuckySpinData(gameOver.getGameId(), args.params?.gameTypeId ?: GameType.CLASSIC.type, args.params?.betAmount ?: 0.0)))
    }

    /** I won the jackpot: its prize. */
    fun showJackpotWinDialog(prize: Double) {
        // OK only closes the popup.
        showPopup(DialogData(R.layout.dialog_game_jackpot_win, R.string.win),
            PopupWinJackPotDialogData(prize = prize),
            getDefaultCancelButton(R.string.game_button_ok))
    }

    /**
     * Only an OK button; nothing is sent.
     */
    fun showRevancheDeclionedDialog() {
        showMessage(R.string.game_revanche_declined, getDefaultCancelButton(R.string.game_button_ok))
    }

    /**
     * Message popups use messageRes for both the title and the body text.
     */
    private fun showMessage(messageRes: Int, vararg buttons: ButtonData) {
        showPopup(DialogData(R.layout.dialog_game_message, messageRes), PopupMessageDialogData(messageRes = messageRes), *buttons)
    }

    private fun showPopup(dialogData: DialogData, popupData: PopupChildData, vararg buttons: ButtonData) {
        // Nothing is shown while the fragment has no view, e.g. when the parent calls a show
        // method on a page whose view is gone.
        if (view == null) return
        GameDialogHelper.showPopup(
            dialogData.apply {
                data = popupData
                buttonsData = buttons.toList()
            },
            binding.dialogContainer
        )
    }

    /** A popup button that runs [action] and closes its popup. */
    private fun buttonClick(action: () -> Unit) = object : OnDialogButtonClickListener {
        override fun onButtonClicked(view: View, dialog: GameDialogInterface) {
            // The popup closes before the action, so an action that leads to another popup draws
            // it after this one is gone.
            dialog.dismiss()
            action()
        }
    }

    companion object {
        /**
         * The args go into the arguments bundle, from which navArgs reads them back.
         */
        fun newInstance(args: GameBoardFragmentArgs) = GameBoardFragment().apply {
            arguments = args.toBundle()
        }
    }
}
