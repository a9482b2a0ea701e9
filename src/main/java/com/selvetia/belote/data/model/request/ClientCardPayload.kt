/*
 * Holds only a payment system id, with no serialization annotation.
 */
package com.selvetia.belote.data.model.request

data class ClientCardPayload(
    val PaymentSystemId: Int,
)
