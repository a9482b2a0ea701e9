/*
 * Popup for choosing a rank. One rank button stays highlighted, and each pick goes to the caller
 * together with the checkbox's current state. Checkbox changes are also forwarded on their own,
 * and onDestroy drops the held view.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.databinding.CombinationRankBinding
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank

class PopupCombinationRankDialog(context: Context) :
    BaseGameDialogView<CombinationRankBinding, PopupCombinationRankDialogData>(context) {

    /**
     * The rank button now highlighted; null before any pick and after onDestroy.
     */
    private var currentSelected: View? = null

    override fun onDestroy() {
        currentSelected = null
        super.onDestroy()
    }

    override fun showError(show: Boolean, @StringRes stringResource: Int) {
        // Here show drives the visible flag, and the string resource becomes the title.
        contentViewBinding.visible = show
        contentViewBinding.title = resources.getString(stringResource)
    }

    override fun CombinationRankBinding.onData(data: PopupCombinationRankDialogData) {
        val binding = this
        binding.rankCallback = object : OnCombinationRankChosenCallBack {
            // The trumpChecked argument is not used; the live checkbox state is read instead when
            // forwarding.
            override fun onRankChosen(view: View, rank: Rank, trumpChecked: Boolean) {
                currentSelected?.isSelected = false
                view.isSelected = true
                currentSelected = view
                data.callBack?.onRankChosen(view, rank, binding.checkBox.isChecked)
            }
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            data.callBack?.onTrumpChosen(isChecked)
        }

        // isFourCard is bound as enabled and isBoy as selected.
        binding.enabled = data.isFourCard
        binding.selected = data.isBoy
    }
}
