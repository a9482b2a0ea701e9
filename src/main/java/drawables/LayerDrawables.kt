package drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * The layer of a layer-list drawable with the given android:id, or null when this drawable is not a
 * layer list or has no such layer.
 */
fun Drawable.findLayerById(id: Int): Drawable? = (this as? LayerDrawable)?.findDrawableByLayerId(id)
