/*
 * A bitmap transformation that draws the input into a pooled bitmap clipped to a rounded
 * rectangle, with a separate radius for each corner. transform picks the output size from the
 * requested size, centres the source on it through a shader matrix and fills the rounded path with
 * that shader, so the area outside the corners stays transparent. The cache key, equality and hash
 * depend only on the four radii, so instances with equal radii are interchangeable.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.decode.DecodeUtils
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f
) : Transformation {

    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override fun transform(pool: BitmapPool, input: Bitmap, size: Size): Any {
        val srcWidth = input.width
        val srcHeight = input.height

        // A pixel size is mapped back into source pixels with FILL. A 200x100 source for a 50x50
        // target gives a multiplier of 0.5 and a 100x100 output, while an original size keeps the
        // source size.
        val (dstWidth, dstHeight) = when (size) {
            is PixelSize -> {
                val scale = DecodeUtils.computeSizeMultiplier(
                    srcWidth,
                    srcHeight,
                    size.width,
                    size.height,
                    Scale.FILL
                )
                val dstWidth = (size.width / scale).roundToInt()
                val dstHeight = (size.height / scale).roundToInt()
                Pair(dstWidth, dstHeight)
            }
            is OriginalSize -> Pair(srcWidth, srcHeight)
        }

        // input.config may be null, and ARGB_8888 is used in that case.
        val safeConfig = input.config ?: Bitmap.Config.ARGB_8888
        val output = pool.get(dstWidth, dstHeight, safeConfig)

        val canvas = Canvas(output)
        // A pooled bitmap may hold old pixels, so it is cleared to transparent first.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix().apply {
            // Centres the source: for 200x100 into 100x100 the shift is (-50, 0), so 50 pixels are
            // cut from each side.
            setTranslate((dstWidth - srcWidth) / 2f, (dstHeight - srcHeight) / 2f)
        }

        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            this.shader = shader
        }

        // addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so each
        // radius appears twice and bottom-right comes before bottom-left.
        val roundedCorners = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )

        val path = Path().apply {
            addRoundRect(
                RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
                roundedCorners,
                Path.Direction.CW
            )
        }

        canvas.drawPath(path, paint)

        return output
    }

    override val cacheKey: String
        get() = "${RoundedCornersTransformation::class.java.name}-" +
            "$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun equals(other: Any?) = when {
        this === other -> true
        other is RoundedCornersTransformation ->
            topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight
        else -> false
    }

    override fun hashCode() = 31 * (31 * (31 * topLeft.hashCode() + topRight.hashCode()) + bottomLeft.hashCode()) + bottomRight.hashCode()

    override fun toString() = "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight, " +
        "bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
}
