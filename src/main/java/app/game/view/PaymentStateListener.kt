/*
 * Callbacks that enable or disable the reset and payment buttons.
 */
package app.game.view

internal interface PaymentStateListener {
    fun onResetButtonStateChange(isEnable: Boolean)

    fun onPaymentButtonStateChange(isEnable: Boolean)
}
