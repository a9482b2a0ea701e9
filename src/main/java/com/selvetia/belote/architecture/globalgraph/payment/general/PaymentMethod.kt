/*
 * Lists the payment systems, each pairing a numeric id with a display-string resource, where a
 * resource of -1 marks a method that has no label here. The companion's getPaymentList turns only
 * the labelled entries into Payment objects for display, so the -1 entries never reach that list.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import android.content.Context
import androidx.annotation.StringRes
import com.selvetia.belote.R

enum class PaymentMethod(val id: Int, @StringRes val resId: Int) {
    ALL(0, R.string.all),
    ARCA_METHOD(1, R.string.payment_method_arca),
    IDRAM_METHOD(2, R.string.payment_method_idram),
    CASH_METHOD(4, R.string.payment_method_cash),
    TELCELL_OFFLINE(5, R.string.payment_method_tel_cell),
    /**
     * The -1 resource is the marker that getPaymentList filters on, so entries like this one are
     * left out of that list even though they keep a valid id.
     */
    CASINO_TRANSFER(16, -1),
    EASY_TERMINAL(17, -1), //EasyTerminal
    TELCELL_TRANCFER(18, -1), //TeleCell transfer
    MOBIDRAM_METHOD(21, R.string.payment_method_mobidram),
    VISA_MASTER_METHOD(24, R.string.payment_method_visa_master),
    PERFECT_MONEY_E_VOUCHER(26, -1),
    EASYWALLET_METHOD(28, R.string.payment_method_easy_pay),
    X_LIVE_CODE(33, -1), //XLiveCode
    BANK_TRANSFER(81, -1), //Banktransfer
    INTER_KASSA(44, -1),
    CARD_2_CARD(152, -1),
    INTER_KASSA_DEPOSIT(195, -1),
    ACC_BANK(56, -1), //ACCBank
    ROCKET_PAY(154, -1),
    PAY_GIGA(145, -1), // PayGiga
    ENVOY_PAY(146, -1),
    PARDAKHT(204, -1), //Pardakht
    PAY_SAFE_CARD(246, -1),
    BITCOIN(248, -1),
    XBON_AND_KILLER(274, -1) //XBon
    ;

    companion object {
        fun getPaymentList(context: Context): List<Payment> {
            // values() follows declaration order, not id order, so the list starts with ALL and
            // keeps this ordering. Labels are resolved through the given context's resources on
            // each call.
            return PaymentMethod.values()
                .filter { it.resId != -1 }
                .map { Payment(it, context.resources.getString(it.resId)) }
        }
    }
}
