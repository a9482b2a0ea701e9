/*
 * Pairs a payment method with a display name, taking its id.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

data class Payment(
    val method: PaymentMethod,
    val name: String,
) {
    fun getId(): Int = method.id
}
