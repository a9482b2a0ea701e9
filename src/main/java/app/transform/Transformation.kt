package app.transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/**
 * A function that takes an input [Bitmap] and returns a transformed output.
 */
interface Transformation {

    /** A key that identifies this transformation and its parameters. */
    val cacheKey: String

    /**
     * Transforms [toTransform]; the output [Bitmap] is expected to be obtained from [pool].
     */
    fun transform(pool: BitmapPool, toTransform: Bitmap, size: Size): Any
}
