/*
 * Sets each animation frame's value as the drawable's tint, skipping when the drawable is null.
 */
package app.game.view

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

class DrawableTintUpdater(
    private val drawable: Drawable?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, such as colours, or this cast throws.
        drawable?.setTint(animation.animatedValue as Int)
    }
}
