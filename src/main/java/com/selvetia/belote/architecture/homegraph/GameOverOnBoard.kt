package com.selvetia.belote.architecture.homegraph

import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragment
import com.selvetia.belote.architecture.homegraph.game.popup.DialogData
import com.selvetia.belote.architecture.homegraph.game.popup.GameDialogHelper
import com.selvetia.belote.architecture.homegraph.game.popup.PopupMessageDialogData
import com.selvetia.belote.architecture.homegraph.game.popup.getDefaultCancelButton
import com.selvetia.belote.data.model.response.game.result.GameOver

/**
 * The lobby's game-over notice shown on the open board of its table: won or lost as the title,
 * game and score as the message, closed with OK. A member of the same name on the board takes
 * its place.
 */
fun GameBoardFragment.showGameOverDialog(gameOver: GameOver) {
    if (view == null) return
    val title = if (gameOver.isWinner()) R.string.win else R.string.loss
    GameDialogHelper.showPopup(
        DialogData(R.layout.dialog_game_message, title).apply {
            data = PopupMessageDialogData(
                message = getString(
                    R.string.text_message_game_over_with,
                    gameOver.getGameId(),
                    gameOver.getScore() ?: getString(R.string.zero_score),
                    getString(title)
                )
            )
            buttonsData = listOf(getDefaultCancelButton(R.string.game_button_ok))
        },
        binding.dialogContainer
    )
}
