package app.range

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val end = last

    /**
     * An empty progression starts with hasMore false, so the first nextInt throws instead of
     * returning a value.
     */
    private var hasMore = if (step > 0) first <= last else first >= last

    private var next = if (hasMore) first else end

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        // Reaching end clears hasMore rather than stepping, so next never steps past last and
        // cannot overflow.
        if (value == end) {
            if (!hasMore) throw kotlin.NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
