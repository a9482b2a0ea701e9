/*
 * Calls the timer bar's end listener if one is set, otherwise nothing.
 */
package app.game.view

import com.selvetia.belote.view.GameTimerProgressBar

class TimerEndNotifier(
    private val timerBar: GameTimerProgressBar
) : () -> Unit {
    override fun invoke() {
        timerBar.onEndListener?.onEnd()
    }
}
