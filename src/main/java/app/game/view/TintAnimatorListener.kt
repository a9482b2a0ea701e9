/*
 * Listens to an animator but acts only on cancellation. It then tints the drawable, when present,
 * with the surface-variant colour resolved from the host's context. Start, end and repeat do
 * nothing.
 */
package app.game.view

import android.animation.Animator
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.selvetia.belote.R

internal class TintAnimatorListener(
    private val drawable: Drawable?,
    private val host: MultiGameView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        drawable?.setTint(
            ContextCompat.getColor(
                host.context,
                R.color.colorSurfaceVariant
            )
        )
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
