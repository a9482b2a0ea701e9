/*
 * Gives each thread its own Random, created on that thread's first read.
 */
package app.random

import java.util.Random

class StorageRandom : RandomBase() {
    val implStorage = ThreadLocal.withInitial { Random() }

    override val random: Random
        get() = implStorage.get()
}
