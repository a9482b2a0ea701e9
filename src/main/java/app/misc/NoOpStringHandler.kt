/*
 * A shared (String) -> Unit that ignores its argument and returns Unit.
 */
package app.misc

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
