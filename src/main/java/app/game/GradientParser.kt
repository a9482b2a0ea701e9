/*
 * Does two jobs: apply picks the jackpot at index from a list, and g reads a flat run of numbers
 * from a JSON reader into gradient colour stops with optional alpha stops. Index doubles as the
 * stop count for g, and g overwrites it when it is -1, which also changes what apply returns
 * afterwards.
 */
package app.game

import android.graphics.Color
import androidx.arch.core.util.Function
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.moshi.JsonReader
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import kotlin.math.max
import kotlin.math.min
import java.io.IOException

/**
 * Picks the jackpot at [index] from a list, and parses gradient stops (position, red, green, blue),
 * followed by optional alpha stops, from a JSON reader.
 */
class GradientParserJackpotsDataJsonItem(
    /**
     * The number of colors; also the list index used by [apply].
     */
    var index: Int
) : Function<List<JackpotsDataJsonItem>?, JackpotsDataJsonItem?> {
    /**
     * Returns null for a null list or an index outside it, such as -1.
     */
    override fun apply(input: List<JackpotsDataJsonItem>?): JackpotsDataJsonItem? =
        input?.getOrNull(index)

    fun a() = Unit

    fun b() = index

    @Throws(IOException::class)
    fun g(reader: JsonReader, scale: Float): GradientColor {
        // The values may be wrapped in an array (token 1).
        val hasArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY

        if (hasArray) reader.beginArray()

        // The reader must supply at least index * 4 numbers, or the reads below go past the end of
        // array.
        val array = arrayListOf<Float>()
        while (reader.hasNext())
            array.add(reader.nextDouble().toFloat())

        if (hasArray) reader.endArray()

        // With -1 the count comes from the data: 10 numbers give 10 / 4 = 2 stops, leaving 2
        // numbers for one alpha pair.
        if (index == -1) {
            index = array.size / 4
        }

        val positions = FloatArray(index)
        val colors = IntArray(index)
        var a = 255
        var r = 0
        var g = 0
        var b = 0

        var numPoints = index * 4
        var i = 0
        while (i < numPoints) {
            val colorIndex = i / 4
            val p = array[i]

            // Each group of four is position, red, green, blue; channel values in 0..1 are scaled
            // to 0..255, so 0.5 becomes 127.
            when (i % 4) {
                0 -> {
                    if (colorIndex > 0) {
                        // Ensure that the stop is greater than the previous stop.
                        if (positions[colorIndex - 1] >= p) {
                            // A position of 0.5 after a stop at 0.5 is stored as 0.51.
                            positions[colorIndex] = p + 0.01f
                        } else {
                            positions[colorIndex] = p
                        }
                    } else {
                        positions[colorIndex] = p
                    }
                }
                1 -> {
                    r = (p * 255.0).toInt()
                }
                2 -> {
                    g = (p * 255.0).toInt()
                }
                3 -> {
                    b = (p * 255.0).toInt()
                    // Alpha stays 255 here; the alpha pass below may replace it.
                    colors[colorIndex] = Color.argb(a, r, g, b)
                }
            }
            i++
        }
        val gradient = GradientColor(positions, colors)

        // Calculate alpha stops.
        if (array.size > numPoints + 1) {
            // If the size isn't a multiple of 4 then some points have alpha
            // values.
            val count = (array.size - numPoints) / 2
            // The remaining numbers are read as (position, alpha) pairs; an odd leftover number is
            // dropped by the integer division.
            val tempPositions = DoubleArray(count)
            val tempAlpha = DoubleArray(count)
            var j = 0
            i = numPoints
            while (i < numPoints + count * 2) {
                if (i % 2 == 0) {
                    tempPositions[j] = array[i].toDouble()
                } else {
                    tempAlpha[j] = array[i].toDouble()
                    j++
                }
                i++
            }

            for (j in 0 until gradient.colors.size) {
                val color = gradient.colors[j]
                val position = gradient.positions[j].toDouble()

                var alpha = 1.0
                var foundPosition = false

                // Finds the first alpha stop, from the second one on, whose position reaches the
                // colour's position and interpolates from the stop before it; t is clamped, so a
                // colour before the first stop gets the first alpha.
                for (i in 1 until count) {
                    val lastPos = tempPositions[i - 1]
                    val currentPos = tempPositions[i]
                    val currentAlpha = tempAlpha[i - 1]
                    val nextAlpha = tempAlpha[i]

                    if (tempPositions[i] >= position) {
                        foundPosition = true
                        val t = max(0.0, min(1.0, (position - lastPos) / (currentPos - lastPos)))
                        alpha = currentAlpha + (nextAlpha - currentAlpha) * t
                        break
                    }
                }

                // A colour past every alpha stop, or any colour when there is only one alpha stop,
                // takes the last alpha.
                if (!foundPosition) {
                    alpha = tempAlpha[tempAlpha.size - 1]
                }

                // Example: alpha stops (0, 1) and (1, 0) give a colour at 0.25 the value t = 0.25
                // and alpha 0.75, stored as 191.
                gradient.colors[j] = Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color),
                    Color.blue(color))

            }
        }

        return gradient
    }

}
