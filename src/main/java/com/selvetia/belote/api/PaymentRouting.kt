/*
 * Payment endpoints as a sealed set of routes under the inherited base path with "Payments/"
 * appended. Each data class case carries the payload its request sends, and bodyObj returns that
 * payload by matching on the case. The two object cases carry nothing and take the inherited body.
 */
package com.selvetia.belote.api

import com.selvetia.belote.api.base.PlatRouting
import com.selvetia.belote.data.model.request.PaymentTransactionRequest
import com.selvetia.belote.data.model.request.TransactionPayload
import com.selvetia.belote.data.model.request.payment.CancelPayment
import com.selvetia.belote.data.model.request.payment.MakeDepositBindingPayload
import com.selvetia.belote.data.model.request.payment.Transfer

sealed class PaymentRouting : PlatRouting() {
    object GetPartnerPaymentList : PaymentRouting()
    data class GetPaymentRequestsNew(val data: PaymentTransactionRequest) : PaymentRouting()
    /**
     * Deposit and withdrawal data are untyped maps passed through unchanged as the body, so their
     * keys are not checked here.
     */
    data class CreateDepositRequest(val depositJsonData: Map<String, Any>) : PaymentRouting()
    data class CreateWithdrawalRequest(val withdrawalJsonData: Map<String, Any>) : PaymentRouting()
    data class CancelPaymentRequest(val cancelPayment: CancelPayment) : PaymentRouting()
    /**
     * Both transfer directions share the Transfer payload; only the chosen case tells them apart.
     */
    data class TransferCasinoToSport(val transfer: Transfer) : PaymentRouting()
    data class TransferSportToCasino(val transfer: Transfer) : PaymentRouting()
    data class PayDepositByBinding(val makeDepositBindingPayload: MakeDepositBindingPayload) : PaymentRouting()
    data class GetTransactionHistoryAll(val transactionPayload: TransactionPayload) : PaymentRouting()
    object TransferableBalances : PaymentRouting()

    override val basePath: String
        get() {
        return super.basePath + "Payments/"
    }

    override val bodyObj: Any?
        get() {
        // The else branch catches only GetPartnerPaymentList and TransferableBalances, so a new
        // case with a payload needs its own branch or it silently gets the inherited body.
        return when (this) {
            is GetPaymentRequestsNew -> this.data
            is CreateDepositRequest -> this.depositJsonData
            is CreateWithdrawalRequest -> this.withdrawalJsonData
            is TransferCasinoToSport -> this.transfer
            is TransferSportToCasino -> this.transfer
            is CancelPaymentRequest -> this.cancelPayment
            is GetTransactionHistoryAll -> this.transactionPayload
            is PayDepositByBinding -> this.makeDepositBindingPayload
            else -> super.bodyObj
        }
    }

}
