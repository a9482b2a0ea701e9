/*
 * A view-backed target that also supports an explicit clear call.
 */
package app.image

import android.view.View

internal interface ClearableViewTarget<out T : View> : ViewTarget<T> {
    fun clear()
}
