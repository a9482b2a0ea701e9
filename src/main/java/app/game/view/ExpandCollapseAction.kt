/*
 * Toggles the host's table-indicator menu. When host.hasMoreThanTwoTables is true, an expanded
 * menu collapses, and a collapsed one animates every indicator to its own offset before handing
 * completion to ExpandAnimationListener; other states return. Otherwise the table selection is
 * cleared and the menu collapses.
 */
package app.game.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import app.misc.dpToPxFloat
import com.selvetia.belote.data.model.enums.State

internal class ExpandCollapseAction(
    private val host: MultiGameView
) : () -> Unit {

    override fun invoke() {
        if (host.hasMoreThanTwoTables) {
            when (host.state) {
                State.EXPAND -> host.collapseMenu()
                State.COLLAPSE -> {
                    val animatorSet = AnimatorSet()
                    host.tableIndicators.forEach { gameTableIndicator ->
                        gameTableIndicator?.let {
                            // The target offsets come from each indicator's animX and animY, taken
                            // as dp and converted to pixels. Null entries in tableIndicators are
                            // skipped.
                            val translateX = ObjectAnimator.ofFloat(
                                it,
                                "translationX",
                                host.resources.dpToPxFloat(it.animX)
                            )
                            val translateY = ObjectAnimator.ofFloat(
                                it,
                                "translationY",
                                host.resources.dpToPxFloat(it.animY)
                            )
                            // Each call adds this pair to the same set with no ordering between
                            // pairs, so all indicators move at once over the 200 ms below.
                            animatorSet.playTogether(translateX, translateY)
                        }
                    }
                    animatorSet.duration = 200
                    animatorSet.interpolator = DecelerateInterpolator()
                    animatorSet.addListener(ExpandAnimationListener(host))
                    animatorSet.start()
                }
                else -> return
            }
        } else {
            host.onTableSelected(null)
            host.collapseMenu()
        }
    }
}
