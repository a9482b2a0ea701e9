/*
 * Classifies how a payment system moves money; Gson maps the JSON values "1" to "4" onto these
 * constants.
 */
package com.selvetia.belote.data.model.response.payment

import com.google.gson.annotations.SerializedName

enum class PaymentSystemType {
    @SerializedName(value = "1")
    ONLINE,

    @SerializedName(value = "2")
    OFFLINE,

    @SerializedName(value = "3")
    BET_SHOP,

    @SerializedName(value = "4")
    WITHDRAWAL_STATUS,
}
