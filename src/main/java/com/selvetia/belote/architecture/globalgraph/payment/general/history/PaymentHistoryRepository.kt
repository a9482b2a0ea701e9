/*
 * Only constructs PaymentRouting request objects that wrap the given data. It sends nothing
 * itself, so running the cancel and history requests is left to the caller.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history

import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.data.model.request.PaymentTransactionRequest
import com.selvetia.belote.data.model.request.payment.CancelPayment

class PaymentHistoryRepository {

    /**
     * request to cancel a payment transaction
     */
    fun cancelTransaction(cancelPayment: CancelPayment): PaymentRouting.CancelPaymentRequest {
        return PaymentRouting.CancelPaymentRequest(cancelPayment)
    }

    /**
     * request for the payments history
     */
    fun fetchHistory(data: PaymentTransactionRequest): PaymentRouting.GetPaymentRequestsNew {
        return PaymentRouting.GetPaymentRequestsNew(data)
    }
}
