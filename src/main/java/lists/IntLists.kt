package lists

/**
 * The list as it is, or null when it holds nothing, so `?.run { }` blocks skip empty selections.
 */
fun List<Int>.toIntListOrNull(): List<Int>? = takeIf { it.isNotEmpty() }
