package util

/** The amount itself, or 0 when there is none. */
fun Double?.amountOf(): Double = this ?: 0.0
