package app.image

import android.graphics.drawable.Drawable

/**
 * A target that receives [Drawable]s.
 */
interface DrawableTarget {

    /**
     * Called when the image request starts.
     */
    fun onStart(placeholder: Drawable?)

    /**
     * Called if the image request throws an error.
     */
    fun onError(error: Drawable?)

    /**
     * Called if the image request is successful.
     */
    fun onSuccess(result: Drawable)
}
