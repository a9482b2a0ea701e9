/*
 * Implements RandomProvider by forwarding each call to the Random that subclasses supply, read
 * again on every call; nextInt(bound) throws for a bound below 1.
 */
package app.random

import java.util.Random

abstract class RandomBase : RandomProvider() {

    abstract val random: Random

    override fun nextBoolean(): Boolean {
        return random.nextBoolean()
    }

    override fun nextInt(): Int {
        return random.nextInt()
    }

    override fun nextInt(bound: Int): Int {
        return random.nextInt(bound)
    }
}
