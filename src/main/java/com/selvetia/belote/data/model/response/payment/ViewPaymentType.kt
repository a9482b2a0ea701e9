/*
 * Maps codes 1 to 3 to the deposit, withdraw and all filters.
 */
package com.selvetia.belote.data.model.response.payment

import com.google.gson.annotations.SerializedName

enum class ViewPaymentType {
    @SerializedName("1") DEPOSIT,
    @SerializedName("2") WITHDRAW,
    @SerializedName("3") ALL
}
