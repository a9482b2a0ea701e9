/*
 * Animator listener that, as soon as an expand animation starts, shows the owner's dimmed
 * background and its table indicators, marks the owner EXPAND and swaps the fab icon to the close
 * drawable.
 */
package app.game.view

import android.animation.Animator
import androidx.core.view.isVisible
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.srcCompat
import com.selvetia.belote.data.model.enums.State

internal class ExpandAnimationListener constructor(
    private val owner: MultiGameView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        owner.background.isVisible = true
        owner.tableIndicators.forEach { view ->
            view?.isVisible = true
        }
        // State flips at the start, not the end, so the owner reads EXPAND for the whole expand
        // animation.
        owner.state = State.EXPAND
        owner.fab.srcCompat(R.drawable.ic_multi_game_close)
    }

    override fun onAnimationEnd(animator: Animator) { /* Not implemented */
    }

    override fun onAnimationCancel(animator: Animator) { /* Not implemented */
    }

    override fun onAnimationRepeat(animator: Animator) { /* Not implemented */
    }
}
