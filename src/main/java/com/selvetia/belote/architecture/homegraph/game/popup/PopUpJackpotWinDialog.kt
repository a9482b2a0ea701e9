/*
 * Popup for a jackpot win. When it receives its data, it calls resetJackpotAnimation and then
 * resetJackpot on the binding, and finally binds the prize as prizePercent.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.JackpotBinding

@SuppressLint("ViewConstructor")
class PopUpJackpotWinDialog(context: Context) :
    BaseGameDialogView<JackpotBinding, PopupWinJackPotDialogData>(context) {
    override fun JackpotBinding.onData(data: PopupWinJackPotDialogData) {
        val binding = this
        data.ownerId
        binding.resetJackpotAnimation()
        data.opponentId
        binding.resetJackpot()

        binding.prizePercent = data.prize
    }
}
