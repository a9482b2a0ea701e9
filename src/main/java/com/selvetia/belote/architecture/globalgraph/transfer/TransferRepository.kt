/*
 * Wraps PaymentRouting for transfers. The balances route is one shared object, and each call
 * builds a new route around the given Transfer request, one per direction.
 */
package com.selvetia.belote.architecture.globalgraph.transfer

import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.data.model.request.payment.Transfer

class TransferRepository {

    val transferableBalances: PaymentRouting.TransferableBalances
        get() = PaymentRouting.TransferableBalances

    fun transferCasinoToSport(transfer: Transfer): PaymentRouting.TransferCasinoToSport {
        return PaymentRouting.TransferCasinoToSport(transfer)
    }

    fun transferSportToCasino(transfer: Transfer): PaymentRouting.TransferSportToCasino {
        return PaymentRouting.TransferSportToCasino(transfer)
    }
}
