/*
 * Adapts an ImageView to DrawableTarget. onError passes its result straight to the view, and a
 * null result clears the image. onStart and onSuccess leave the view as it is.
 */
package app.misc

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.DrawableTarget

class ImageViewTarget(
    private val imageView: ImageView
) : DrawableTarget {

    /**
     * Only the error drawable is shown.
     */
    override fun onError(result: Drawable?) {
        imageView.setImageDrawable(result)
    }

    override fun onStart(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable) {}
}
