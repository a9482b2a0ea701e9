/*
 * Models one payment request as Gson reads it. The JsonAdapter annotations send the currency and
 * both timestamps through custom deserializers, and status is matched through the serialized codes
 * of TransactionStatus. The methods turn raw fields into display text and flags.
 */
package com.selvetia.belote.data.model.response.payment

import app.util.AmountFormatter
import com.selvetia.belote.api.adapters.CurrencyDeserializer
import com.selvetia.belote.api.adapters.P2PDateDeserializer
import com.selvetia.belote.data.prefs.Prefs
import com.google.gson.annotations.JsonAdapter
import java.util.Currency
import java.util.Date

data class Transaction(
    val id: Int,
    val amount: Double,
    @JsonAdapter(CurrencyDeserializer::class) val currencyId: Currency,
    val status: TransactionStatus,
    val partnerPaymentSettingId: Int,
    val paymentSystemId: Int,
    val paymentName: String,
    val betShopName: String?,
    val info: String,
    @JsonAdapter(P2PDateDeserializer::class) val creationTime: Date,
    @JsonAdapter(P2PDateDeserializer::class) val lastUpdateTime: Date,
    val type: Int,
    val parameters: Any?,
    val feePercent: Double,
    val feeAmount: Double,
    val realAmount: Double,
    val convertedAmount: Double,
    val convertedCurrencyId: String,
    val convertedRate: Double,
    val commonParam: String,
    val infoHistory: String?,
    val netAmount: Double,
    val commissionAmount: Double,
    val responseCode: Int,
    val description: String?,
    val responseObject: String?,
    val apiObject: Any?,
    val errorNumber: Int,
    val externalTransactionId: String?,
) {

    /**
     * Formats netAmount, not amount, then adds one space and the currency symbol rendered for
     * Prefs.defaultLocale.
     */
    fun getBalance(): String {
        return AmountFormatter.formatAmount(netAmount) + " " + currencyId.getSymbol(Prefs.defaultLocale)
    }

    /**
     * Has the same shape as getBalance but uses amount, so the two strings differ whenever amount
     * and netAmount differ.
     */
    fun getTransactionAmount(): String {
        return AmountFormatter.formatAmount(amount) + " " + currencyId.getSymbol(Prefs.defaultLocale)
    }

    val hasCode: Boolean
        get() = AmountFormatter.isNotEmptyAndBlank(externalTransactionId)

    fun getTime() = AmountFormatter.formatTime(creationTime)

    /**
     * Only PENDING counts as cancelable. IN_PROCESS, PAY_PENDING and other statuses that show the
     * same pending label return false.
     */
    fun isCancelable() = status == TransactionStatus.PENDING
}
