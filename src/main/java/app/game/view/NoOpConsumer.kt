/*
 * Holds a listener for a pair that ignores what it receives.
 */
package app.game.view

val NoOpConsumer: (Pair<Any?, Any?>) -> Unit = {}
