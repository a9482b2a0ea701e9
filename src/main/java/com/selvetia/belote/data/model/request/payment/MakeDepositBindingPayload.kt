/*
 * Builds a deposit request body whose fields Gson writes under the capitalized names given in
 * SerializedName.
 */
package com.selvetia.belote.data.model.request.payment

import app.login.UserData
import com.google.gson.annotations.SerializedName

/**
 * The currencyId default is read from UserData each time a payload is built without one, so it
 * takes the currency at that moment.
 */
data class MakeDepositBindingPayload(
    @SerializedName("PartnerPaymentSystemId")
    private val partnerPaymentSystemId: Int,
    @SerializedName("Amount")
    private val amount: String,
    @SerializedName("ClientCardId")
    private val clientCardId: String?,
    // defaults to the current user's currency
    @SerializedName("CurrencyId")
    private val currencyId: String? = UserData.currencySymbol
)
