/*
 * Lists the periods a payment history filter can offer, each with its label and a fixed length in
 * milliseconds; a position in the shown list maps back to a period by its ordinal.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history.filter

import android.content.Context
import androidx.annotation.StringRes
import com.selvetia.belote.R

/**
 * A history filter period: [rangeMs] back from the end date (see AmountFormatter.subtractPeriod),
 * shown as the string [resId]. The choice sheet lists the periods in this order.
 */
enum class TimePeriod(@StringRes val resId: Int, val rangeMs: Long) {
    /**
     * 86,400,000 ms is 24 hours.
     */
    DAY(R.string.period_day, 86_400_000L),
    WEEK(R.string.period_week, 7 * 86_400_000L),
    /**
     * Always 30 days (2,592,000,000 ms), not a calendar month.
     */
    MONTH(R.string.period_month, 30 * 86_400_000L);

    companion object {
        /**
         * Labels follow declaration order, so index i of this list is the period getTimePeriod(i)
         * returns; any index outside 0..2 gives null.
         */
        fun periodsList(context: Context): List<String> = values().map { context.getString(it.resId) }

        /** The period at [position] of [periodsList], or null. */
        fun getTimePeriod(position: Int): TimePeriod? = values().getOrNull(position)
    }
}
