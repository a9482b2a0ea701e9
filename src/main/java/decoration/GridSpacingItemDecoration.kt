/*
 * Gives every item of a RecyclerView the same inset on all four sides, converting the dp setting
 * to pixels each time offsets are asked for.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.misc.dpToPx

/**
 * Leaves an even gap of [spacingDp] around every cell of a grid list.
 */
class GridSpacingItemDecoration(private val spacingDp: Int = 4) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = view.resources.dpToPx(spacingDp)
        // Adjacent cells each add their own inset, so the gap between two cells is twice
        // spacingDp, for example 8dp with the default 4.
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
