/*
 * A shared (String) -> Unit that ignores its argument and returns Unit.
 */
package app.misc

object NoOpStringSink : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
