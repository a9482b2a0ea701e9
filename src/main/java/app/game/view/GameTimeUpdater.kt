/*
 * Forwards each remaining-time value it receives to the game timer progress bar.
 */
package app.game.view

import com.selvetia.belote.view.GameTimerProgressBar

class GameTimeUpdater(
    private val receiver: GameTimerProgressBar
) : (Int) -> Unit {
    override fun invoke(remainingTime: Int) {
        receiver.updateGameRemainingTime(remainingTime)
    }
}
