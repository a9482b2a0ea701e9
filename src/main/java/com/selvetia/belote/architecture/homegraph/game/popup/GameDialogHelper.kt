/*
 * Picks a popup view by its content layout resource, fills it with the given description and shows
 * it in the container. showPopup builds a fresh view with the container's context through
 * getPopupFragment, sets its data and only then calls show. A layout id that matches none of the
 * listed branches falls back to a message popup, so every id yields some popup.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.selvetia.belote.R

object GameDialogHelper {

    fun showPopup(data: DialogData, parentView: DialogContainer) {
        getPopupFragment(data.contentLayoutResId, parentView.context)
            .apply {
                // The data is assigned before show(parentView), so the popup already holds its
                // description when it is shown.
                this.data = data
                show(parentView)
            }
    }

    /**
     * Builds a new instance on every call. The return type is bounded only by binding and data, so
     * any of the listed popups fits it.
     */
    private fun getPopupFragment(
        @LayoutRes layoutResId: Int,
        context: Context,
    ): BaseGameDialogView<out ViewDataBinding, out PopupChildData> =
        when (layoutResId) {
            R.layout.dialog_game_choose_trump -> PopupChooseTrumpDialog(context)
            R.layout.dialog_game_trump_suggestion -> PopupSuggestTrumpDialog(context)
            R.layout.dialog_game_quanch_sur -> PopupQuanshOrSurDialog(context)
            R.layout.dialog_game_score -> PopupScoreDialog(context)
            R.layout.dialog_game_tournament -> PopupTournamentDialog(context)
            R.layout.dialog_game_announce_combination -> PopupAnnounceCombinationDialog(context)
            R.layout.dialog_game_announce_combination_open_belote -> PopupOpenBeloteAnnounceCombinationDialog(context)
            R.layout.dialog_game_wait_opponent -> PopupWaitOpponentDialog(context)
            R.layout.dialog_game_magic_card -> PopupMagicCardDialog(context)
            R.layout.dialog_game_rank_combination -> PopupCombinationRankDialog(context)
            R.layout.dialog_game_message -> PopupMessageDialog(context)
            R.layout.dialog_game_jackpot_win -> PopUpJackpotWinDialog(context)
            else -> PopupMessageDialog(context)
        }
}
