/*
 * Hands the payload straight to PaymentRouting's history request and returns that result
 * unchanged.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.data.model.request.TransactionPayload

class TransactionsRepository {

    fun getTransactions(payload: TransactionPayload) = PaymentRouting.GetTransactionHistoryAll(payload)
}
