package app.misc

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.DrawableTarget

class ImageViewTarget(
    private val imageView: ImageView
) : DrawableTarget {

    /**
     * Only the error drawable is shown, and it must be a BitmapDrawable or the cast throws.
     */
    override fun onError(result: Drawable?) {
        imageView.setImageBitmap((result as BitmapDrawable).bitmap)
    }

    override fun onStart(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable) {}
}
