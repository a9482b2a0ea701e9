/*
 * Passes views of the timer bar binding to layout helpers on the given constraint set. The
 * background and timer container get horizontal centring, and the note, trump and doubled stake
 * views get parent-edge constraints. The note layout is placed below the background, then the
 * timer container gets a top margin from a dimension resource.
 */
package app.game.view

import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.GameTimerProgressBarBinding
import layout.centerHorizontally
import layout.constrainBelow
import layout.constrainToParentEdges
import com.selvetia.belote.R
import com.selvetia.belote.view.GameTimerProgressBar

class TimerLayoutConstraints(
    private val binding: GameTimerProgressBarBinding,
    private val timerBar: GameTimerProgressBar
) : (ConstraintSet) -> Unit {
    override fun invoke(constraints: ConstraintSet) = with(constraints) {
        with(binding) {
            centerHorizontally(bgImage)

            constrainToParentEdges(noteLayout)
            constrainBelow(noteLayout, bgImage)

            centerHorizontally(timerContainer)

            constrainToParentEdges(trumpView.trumpView)

            constrainToParentEdges(bonusView.doubledStakeView)

            // The margin is in pixels, read through the timer bar's resources, and applies to the
            // container's top side.
            setMargin(
                timerContainer.id,
                ConstraintSet.TOP,
                timerBar.resources.getDimensionPixelSize(R.dimen.timer_vertical_margin)
            )
        }
    }
}
