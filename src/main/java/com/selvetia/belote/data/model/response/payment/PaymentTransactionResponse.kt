/*
 * Holds one payment transaction record read from JSON by Gson; each property matches the JSON key
 * of the same name, except firstName, which reads the key given in its annotation.
 */
package com.selvetia.belote.data.model.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Gson; keys
 * missing from the JSON then leave strings null, numbers zero and cancelActiveBonus false.
 */
data class PaymentTransactionResponse(
    @SerializedName("FirtName")
    val firstName: String? = null,
    val cardNumber: String? = null,
    val bankName: String? = null,
    val infoHistory: String? = null,
    val partnerId: Int = 0,
    val convertedCurrencyId: String? = null,
    val currencyId: String? = null,
    val lastUpdateTime: String? = null,
    val commonParam: String? = null,
    val clientId: Int = 0,
    val betShopId: Int = 0,
    val sendFrom: String? = null,
    val status: Int = 0,
    val cashCode: String? = null,
    val cashDeskId: Int = 0,
    val userName: String? = null,
    val amount: Int = 0,
    val partnerPaymentSettingId: Int = 0,
    val paymentSystemId: Int = 0,
    val lang: String? = null,
    val info: String? = null,
    val realAmount: Double = 0.0,
    val groupId: Int = 0,
    val cancelActiveBonus: Boolean = false,
    val type: Int = 0,
    val creationTime: String? = null,
    val id: Int = 0,
    val lastName: String? = null,
    val recipientAccount: String? = null
)
