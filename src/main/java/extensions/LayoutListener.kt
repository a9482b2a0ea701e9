/*
 * Runs a constraint edit on a ConstraintLayout once, after its next global layout pass.
 */
package extensions

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Once this layout has been laid out, applies [constraints] to its current constraints (one time
 * only).
 */
fun ConstraintLayout.addLayoutListener(constraints: (ConstraintSet) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before the edit so it runs only once, because applying constraints requests
            // a new layout that would otherwise fire this listener again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            ConstraintSet().also {
                it.clone(this@addLayoutListener)
                constraints(it)
                it.applyTo(this@addLayoutListener)
            }
        }
    })
}
