/*
 * Popup for choosing a trump suit. It keeps a single highlighted suit button and relays each pick,
 * and each change of the with-trump checkbox, to the caller's listener. onData binds the listener,
 * the checkbox handler and the displayed suit, card and dimmed flag. onDestroy drops the held
 * view.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.databinding.TrumpCardBinding
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit

class PopupChooseTrumpDialog(context: Context) :
    BaseGameDialogView<TrumpCardBinding, PopupChooseTrumpDialogData>(context) {

    /**
     * The suit button now highlighted; null before any pick and after onDestroy.
     */
    private var currentSelected: View? = null

    override fun onDestroy() {
        currentSelected = null
        super.onDestroy()
    }

    /**
     * Here show drives selectedFlag, and the string resource becomes the label.
     */
    override fun showError(show: Boolean, @StringRes stringResource: Int) {
        contentViewBinding.selectedFlag = show
        contentViewBinding.label = context.getString(stringResource)
    }

    override fun TrumpCardBinding.onData(data: PopupChooseTrumpDialogData) {
        val binding = this
        binding.trumpListener = object : OnTrumpChosenListener {
            override fun onTrumpChosen(view: View, suit: Suit) {
                // The previous highlight is cleared before the tapped view is marked, so at most
                // one suit button stays selected.
                currentSelected?.isSelected = false
                view.isSelected = true
                currentSelected = view
                data.callBack?.onTrumpChosen(view, suit)
            }

            override fun onWithTrumpCardSelected(checked: Boolean) {
                data.callBack?.onWithTrumpCardSelected(checked)
            }
        }
        // The checkbox's own change listener also forwards its state to data.callBack.
        binding.trumpCheckBox.setOnCheckedChangeListener { _, isChecked ->
            data.callBack?.onWithTrumpCardSelected(isChecked)
        }

        // disableSuit is bound as suit and withTrump as dimmedFlag.
        binding.suit = data.disableSuit
        binding.card = data.trumpCard
        binding.dimmedFlag = data.withTrump
    }
}
