package com.selvetia.belote.architecture.homegraph.game.board

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.GameBoardBinding
import app.login.EventObserver
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoDialog
import com.selvetia.belote.architecture.homegraph.game.popup.ButtonData
import com.selvetia.belote.architecture.homegraph.game.popup.ButtonStyle
import com.selvetia.belote.architecture.homegraph.game.popup.DialogData
import com.selvetia.belote.architecture.homegraph.game.popup.GameDialogHelper
import com.selvetia.belote.architecture.homegraph.game.popup.GameDialogInterface
import com.selvetia.belote.architecture.homegraph.game.popup.OnDialogButtonClickListener
import com.selvetia.belote.architecture.homegraph.game.popup.PopupMessageDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.getDefaultCancelButton
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.game.result.RevancheParams
import viewmodel.factory.ViewModelFactory

/**
 * One table's board, a page of [GameBoardContainerDialog]. It joins the table the way its launch
 * mode says, binds the board to its view model and the container's (sound, timers shown on the
 * table indicators), and shows the board's popups: game info, leave, revanche.
 */
class GameBoardFragment : BaseFragment<GameBoardBinding, GameBoardViewModel>(R.layout.fragment_game_board) {

    private val args: GameBoardFragmentArgs by navArgs()

    override val viewModel: GameBoardViewModel by viewModels {
        ViewModelFactory.GameBoard(
            gameType = GameType.getGameType(args.params?.gameTypeId),
            joinAsGuest = args.mode == GameLaunchMode.VIEW_MODE,
            params = args.params
        )
    }

    private val containerViewModel: GameBoardContainerViewModel by viewModels({ requireParentFragment() })

    val currentTableId: Int?
        get() = args.params?.tableId

    private val tableId: Int
        get() = currentTableId ?: 0

    override fun setup() {
        viewModel.launchGame(args.mode)
    }

    override fun setupView() {
        binding.boardViewModel = viewModel
        binding.containerViewModel = containerViewModel
        viewModel.gameInfoClick.observe(viewLifecycleOwner, EventObserver {
            GameInfoDialog.newInstance(it).show(childFragmentManager, GameInfoDialog.TAG)
        })
        viewModel.leaveGameClick.observe(viewLifecycleOwner, EventObserver { showLeaveGameDialog() })
        viewModel.config.observe(viewLifecycleOwner) {
            containerViewModel.setTimerMaxProgress(tableId, it.stepTime + it.gameTime)
        }
        binding.myTimerBar.onTimerUpdate = { containerViewModel.onCurrentTimeChanged(tableId, it) }
    }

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
        showMessage(
            R.string.game_revanche_offer,
            ButtonData(R.string.game_revanche_accept, buttonClick {
                viewModel.answerRevanche(revancheParams.getGameId(), true)
            }, ButtonStyle.PRIMARY),
            ButtonData(R.string.game_revanche_decline, buttonClick {
                viewModel.answerRevanche(revancheParams.getGameId(), false)
            }, ButtonStyle.STROKE)
        )
    }

    fun showRevancheDeclionedDialog() {
        showMessage(R.string.game_revanche_declined, getDefaultCancelButton(R.string.game_button_ok))
    }

    private fun showMessage(messageRes: Int, vararg buttons: ButtonData) {
        if (view == null) return
        GameDialogHelper.showPopup(
            DialogData(R.layout.dialog_game_message, messageRes).apply {
                data = PopupMessageDialogData(messageRes = messageRes)
                buttonsData = buttons.toList()
            },
            binding.dialogContainer
        )
    }

    /** A popup button that runs [action] and closes its popup. */
    private fun buttonClick(action: () -> Unit) = object : OnDialogButtonClickListener {
        override fun onButtonClicked(view: View, dialog: GameDialogInterface) {
            dialog.dismiss()
            action()
        }
    }

    companion object {
        fun newInstance(args: GameBoardFragmentArgs) = GameBoardFragment().apply {
            arguments = args.toBundle()
        }
    }
}
