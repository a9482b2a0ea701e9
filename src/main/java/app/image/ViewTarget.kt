package app.image

import android.view.View

/**
 * A [DrawableTarget] that is tied to a [View].
 */
interface ViewTarget<out T : View> : DrawableTarget {

    /** The underlying [View]. */
    val view: T

}
