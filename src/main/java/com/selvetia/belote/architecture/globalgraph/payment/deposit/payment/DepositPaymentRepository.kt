/*
 * Gathers the deposit data sources. It builds the URL of a JSON field description from global
 * config and wraps requests in ClientRouting or PaymentRouting values.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.data.model.request.payment.MakeDepositBindingPayload
import config.generalConfig

class DepositPaymentRepository {
    /**
     * Returns null if generalConfig, its urls, or depositMethodsUrl is null. For example, base
     * "B/" with depositId 7 gives "B/deposit_7_2.json" when withoutSufix is true, and
     * "B/deposit_7.json" otherwise.
     */
    fun getDepositPaymentFieldsUrl(depositId: Int, withoutSufix: Boolean) =
        generalConfig?.urls?.depositMethodsUrl?.let { depositMethodsUrl ->
            "${depositMethodsUrl}deposit_$depositId${if (withoutSufix) "_2" else ""}.json"
        }

    fun getExchangerTypes() = ClientRouting.GetClientSymbolBasedOnCriteriabyExchanger

    fun makeDeposit(jsonData: Map<String, Any>) = PaymentRouting.CreateDepositRequest(jsonData)

    fun makeDepositByAttachedCard(makeDepositBindingPayload: MakeDepositBindingPayload) =
        PaymentRouting.PayDepositByBinding(makeDepositBindingPayload)
}
