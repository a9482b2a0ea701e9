/*
 * Builds the URL of the withdrawal field definitions from the global config and wraps a withdrawal
 * payload in a routing request.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment

import com.selvetia.belote.api.PaymentRouting
import config.generalConfig

class WithdrawalPaymentRepository {

    /**
     * Returns null if the config, its urls or the base URL is missing. For example, base "B/", id
     * 7 and bet shop give "B/withdrawal_7_2.json".
     */
    fun getWithdrawalPaymentFieldsUrl(paymentSystemId: Int, isWithdrawBetShop: Boolean): String? {
        return generalConfig?.urls?.withdrawalMethodsUrl?.let {
            "${it}withdrawal_${paymentSystemId}${if (isWithdrawBetShop) "_2" else ""}.json"
        }
    }

    fun makeWithdraw(jsonData: Map<String, Any?>): PaymentRouting.CreateWithdrawalRequest {
        // The unchecked cast only changes the static type, and null values stay in the map.
        @Suppress("UNCHECKED_CAST")
        return PaymentRouting.CreateWithdrawalRequest(jsonData as Map<String, Any>)
    }
}
