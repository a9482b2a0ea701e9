package com.selvetia.belote.data.model.request.payment

/**
 * Represents the payload required to cancel a payment request by its ID.
 */
data class CancelPayment(
    /**
     * The ID of the payment request to be canceled.
     */
    val requestId: Int
)
