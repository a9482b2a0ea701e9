/*
 * Holds an empty action used as PaymentInputView's default field click listener.
 */
package app.game.view

val DefaultFieldClickAction: () -> Unit = {}
