/*
 * Writes the timer layout's placement into a given ConstraintSet, positioning the footer and then
 * the views tied to it or to each other. The caller must still apply the set for anything to move.
 */
package app.game.view

import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.GameTimerProgressBarBinding
import com.selvetia.belote.R
import layout.constrainBelow
import layout.constrainFooter
import layout.constrainToParentEdges
import com.selvetia.belote.view.GameTimerProgressBar

internal class TimerConstraintsApplier(
    private val binding: GameTimerProgressBarBinding,
    private val bar: GameTimerProgressBar
) : (ConstraintSet) -> Unit {
    override fun invoke(constraints: ConstraintSet) {
        val footer = binding.footer
        constraints.constrainFooter(footer)
        val bgImage = binding.bgImage
        constraints.constrainBelow(bgImage, footer)
        val noteLayout = binding.noteLayout
        constraints.constrainToParentEdges(noteLayout)
        constraints.constrainBelow(noteLayout, bgImage)
        val timerContainer = binding.timerContainer
        constraints.constrainBelow(timerContainer, footer)
        val trumpView = binding.trumpView.trumpView
        constraints.constrainToParentEdges(trumpView)
        constraints.constrainToParentEdges(binding.bonusView.doubledStakeView)
        // ConstraintSet addresses views by id, so timerContainer needs one. The bottom margin is a
        // dimension resource read in pixels through the bar's resources.
        constraints.setMargin(
            timerContainer.id,
            ConstraintSet.BOTTOM,
            bar.resources.getDimensionPixelSize(R.dimen.timer_vertical_margin)
        )
    }
}
