package app.random

import util.throwable.ThrowableSuppressor
import java.io.Serializable

/**
 * Source of random values. [DefaultRandom] forwards every call to [delegate],
 * which is created by [RandomFactory].
 */
abstract class RandomProvider {
    /**
     * Subclasses decide where the random values come from.
     */
    abstract fun nextBoolean(): Boolean
    abstract fun nextInt(): Int
    abstract fun nextInt(bound: Int): Int

    /**
     * Both fields are created once, when the companion is first used, and are shared by every
     * DefaultRandom.
     */
    companion  object {
        @JvmField
        val defaultInstance = DefaultRandom()
        @JvmField
        val delegate = ThrowableSuppressor().createStrategy()
    }

    /**
     * It has no state of its own, so serializing it carries no delegate.
     */
    class DefaultRandom : RandomProvider(), Serializable {
        override fun nextBoolean() =
            delegate.nextBoolean()

        override fun nextInt() =
            delegate.nextInt()

        override fun nextInt(bound: Int) =
            delegate.nextInt(bound)
    }
}
