/*
 * Inflates the timer layout into the given progress bar, attaching it as its child. The returned
 * binding exposes the views that TimerConstraintsApplier positions.
 */
package app.game.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.GameTimerProgressBarBinding
import com.selvetia.belote.view.GameTimerProgressBar

internal class GameTimerInflater(
    private val context: Context,
    private val bar: GameTimerProgressBar
) : () -> GameTimerProgressBarBinding {

    override fun invoke(): GameTimerProgressBarBinding = GameTimerProgressBarBinding.inflate(
        LayoutInflater.from(context),
        bar,
        true
    )
}
