/*
 * Shows a waiting message with a countdown in whole seconds and calls back when the countdown
 * ends. The timer is kept in a field so that a later onData call can stop it, and onDestroy
 * cancels it.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.os.CountDownTimer
import app.databinding.ItemTextBinding

internal class PopupWaitOpponentDialog(context: Context) :
    BaseGameDialogView<ItemTextBinding, PopupWaitOpponentDialogData>(context) {

    private var timer: CountDownTimer? = null

    override fun ItemTextBinding.onData(data: PopupWaitOpponentDialogData) {
        data.message?.let {
            setText(resources.getString(it))
        }
        // A running countdown is stopped; otherwise a new one is started
        timer?.cancel().also {
            timer = null
        } ?: run {
            // cancel() returns Unit, so this branch runs only when no timer existed. For example,
            // a timerSize of 30 gives 30000 ms, ticking every second.
            timer = object : CountDownTimer(data.timerSize * 1000L, 1000) {
                override fun onTick(miliSecond: Long) {
                    // Remaining milliseconds are floored to whole seconds, so 2999 ms shows 2.
                    setCount((miliSecond / 1000).toInt())
                }

                override fun onFinish() {
                    data.onTimerFinish(this@PopupWaitOpponentDialog)
                }
            }.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }
}
