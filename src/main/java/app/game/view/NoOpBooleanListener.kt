/*
 * Holds a Boolean listener that ignores its argument, PaymentInputView's default input listener.
 */
package app.game.view

val NoOpBooleanListener: (Boolean) -> Unit = {}
