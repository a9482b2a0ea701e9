@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.range

/**
 * A range of values of type `Int`.
 */
internal class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    companion object {
        /**
         * An empty range of values of type Int.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }
    override val start: Int get() = first

    override val endInclusive: Int get() = last

    /**
     * Checking both bounds makes an empty range, where first > last, contain nothing.
     */
    override fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, and hashCode gives them all -1 so it stays
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"
}
