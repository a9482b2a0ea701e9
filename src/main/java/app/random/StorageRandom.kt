package app.random

import java.util.Random

/**
 * Each call takes its Random from implStorage.
 */
class StorageRandom : RandomBase() {
    val implStorage = RandomStorage()

    override val random: Random
        get() = implStorage.get()
}
