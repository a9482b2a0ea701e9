/*
 * Card record a client has on file, filled by Gson from the PascalCase JSON keys named in each
 * @SerializedName.
 */
package com.selvetia.belote.data.model.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can use, leaving
 * defaults for absent keys; only id and cardNumber are readable outside, yet the private fields
 * still count in equals and hashCode.
 */
data class ClientCard(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("CardNumber")
    val cardNumber: String? = null,
    @SerializedName("TypeId")
    private val typeId: Int = 0,
    @SerializedName("CardToken")
    private val cardToken: String? = null,
    @SerializedName("CardHolder")
    private val cardHolder: String? = null,
    @SerializedName("AccountNumber")
    private val accountNumber: String? = null,
    @SerializedName("BankName")
    private val bankName: String? = null,
    @SerializedName("ShebaNumber")
    private val shebaNumber: String? = null,
    @SerializedName("IsVerified")
    private val isVerified: Boolean = false,
    @SerializedName("PaymentSystemId")
    private val paymentSystemId: Int = 0
)
