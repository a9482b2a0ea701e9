/*
 * Holds an empty action used as PaymentInputView's default validation listener.
 */
package app.game.view

val DefaultValidationAction: () -> Unit = {}
