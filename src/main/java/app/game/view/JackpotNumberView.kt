/*
 * Shows a digit column that scrolls to a chosen number over 800 ms, with highlight and expanded
 * flags kept on its binding. The column starts collapsed until enableAnimation sets expanded.
 * setNumber posts the scroll to the container so it runs after layout, when row positions are
 * known.
 */
package app.game.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.JackpotNumberViewBinding

@SuppressLint("ViewConstructor")
class JackpotNumberView(context: Context) : LinearLayout(context, null, 0) {
    private val animationDuration = 800L
    private var currentNumber = 0
    private val binding by lazy { JackpotNumberViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        binding.isExpanded = false
    }

    fun setNumber(number: Int) {
        binding.container.post {
            binding.container.run { animateScrollTo(number) }
        }
    }

    fun setHighlighted(highlight: Boolean) {
        binding.isSelected = highlight
    }

    fun enableAnimation() {
        binding.isExpanded = true
    }

    // Scrolls the column so that the row of the given number is shown
    private fun LinearLayout.animateScrollTo(number: Int) {
        // currentNumber starts at 0, so a first setNumber(0) does nothing, and repeated numbers
        // never restart the animation.
        if (currentNumber == number) return
        clearAnimation()
        currentNumber = number
        // The offset is the label's bottom times the number: with the bottom at 40 px, number 3
        // scrolls to 120 px.
        ObjectAnimator.ofInt(this, "scrollY", binding.labelView.bottom * number)
            .setDuration(animationDuration).start()
    }
}
