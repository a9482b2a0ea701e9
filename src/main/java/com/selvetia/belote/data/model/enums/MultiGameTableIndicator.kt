/*
 * Indicators for up to four tables, each with a pair of icons, plain first and selected second,
 * and a PointF offset.
 */
package com.selvetia.belote.data.model.enums

import android.graphics.PointF
import com.selvetia.belote.R

enum class MultiGameTableIndicator(
    val icon: Pair<Int, Int>,
    val point: PointF
) {
    TABLE1(Pair(R.drawable.ic_indicator_first_table, R.drawable.ic_indicator_first_table_selected), PointF(-60f, -30f)),
    TABLE2(Pair(R.drawable.ic_indicator_second_table, R.drawable.ic_indicator_second_table_selected), PointF(-60f, 30f)),
    TABLE3(Pair(R.drawable.ic_indicator_third_table, R.drawable.ic_indicator_third_table_selected), PointF(-25f, 80f)),
    TABLE4(Pair(R.drawable.ic_indicator_forth_table, R.drawable.ic_indicator_forth_table_selected), PointF(-25f, -80f));

    companion object {
        /**
         * Cached once because values() returns a new array on every call.
         */
        val values = MultiGameTableIndicator.values()
        /**
         * Looks up by ordinal, so 0 gives TABLE1 and 3 gives TABLE4. Any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fromInt(value: Int) = values[value]
    }
}
