/*
 * Returns the calling thread's ThreadLocalRandom on each read of random, so threads share no
 * generator.
 */
package app.random2

import app.random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomBase() {
	override val random: Random get() {
		return ThreadLocalRandom.current()
	}
}
