package com.selvetia.belote.data.model.response.payment

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so an absent key leaves 0, null or false; only id is mutable.
 */
data class ClientCard(
    @b_2("Id")
    var id: Int = 0,
    @b_2("CardNumber")
    val cardNumber: String? = null,
    @b_2("TypeId")
    private val typeId: Int = 0,
    @b_2("CardToken")
    private val cardToken: String? = null,
    @b_2("CardHolder")
    private val cardHolder: String? = null,
    @b_2("AccountNumber")
    private val accountNumber: String? = null,
    @b_2("BankName")
    private val bankName: String? = null,
    @b_2("ShebaNumber")
    private val shebaNumber: String? = null,
    @b_2("IsVerified")
    private val isVerified: Boolean = false,
    @b_2("PaymentSystemId")
    private val paymentSystemId: Int = 0
)
