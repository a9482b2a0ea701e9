/*
 * Helpers for editing a ConstraintLayout's constraints in code. applyConstraints snapshots the
 * layout into a ConstraintSet, runs the edits and writes the set back. The ConstraintSet
 * extensions connect a view's edges, by id, to the parent or to sibling views. The connectors only
 * change the set, so they take effect only when a set is applied, as inside applyConstraints.
 */
package layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Copies this layout's constraints into a set, lets [block] change them and applies the set back
 * to this layout.
 */
inline fun ConstraintLayout.applyConstraints(block: ConstraintSet.() -> Unit) {
    val set = ConstraintSet()
    // Cloning first keeps every constraint the edits do not touch, whereas a fresh set applied on
    // its own would drop them.
    set.clone(this)
    set.block()
    set.applyTo(this)
}

/** Ties the view's top to the parent's top. */
fun ConstraintSet.constrainTopToParent(view: View) {
    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
}

/** Ties the view's bottom to the top of [below], so the view sits above it. */
fun ConstraintSet.constrainAbove(view: View, below: View) {
    connect(view.id, ConstraintSet.BOTTOM, below.id, ConstraintSet.TOP)
}

/** Ties the view's top to the bottom of [anchor], so the view sits below it. */
fun ConstraintSet.constrainBelow(view: View, anchor: View) {
    connect(view.id, ConstraintSet.TOP, anchor.id, ConstraintSet.BOTTOM)
}

/** Ties the view's start and end to the parent's, centring it horizontally. */
fun ConstraintSet.centerHorizontally(view: View) {
    connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
}

/** Ties all four edges of the view to the parent's. */
fun ConstraintSet.constrainToParentEdges(view: View) {
    centerHorizontally(view)
    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
}

/** Ties the view's top, start and end to the parent's, as the strip the other views hang below. */
fun ConstraintSet.constrainFooter(view: View) {
    centerHorizontally(view)
    constrainTopToParent(view)
}
