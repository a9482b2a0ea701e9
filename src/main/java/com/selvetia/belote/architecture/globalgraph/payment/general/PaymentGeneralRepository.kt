/*
 * Returns PaymentRouting.GetPartnerPaymentList through fetchPayments.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import com.selvetia.belote.api.PaymentRouting

class PaymentGeneralRepository {
    fun fetchPayments() = PaymentRouting.GetPartnerPaymentList
}
