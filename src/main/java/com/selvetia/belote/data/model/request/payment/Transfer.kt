/*
 * Describes a transfer request body that Gson writes with capitalized JSON keys.
 */
package com.selvetia.belote.data.model.request.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and Gson's default settings leave null fields, such as an unset
 * direction, out of the JSON.
 */
data class Transfer(
    @SerializedName("ClientId") val clientId: Int?,
    @SerializedName("SportClientId") val sportClientId: Int?,
    @SerializedName("Amount") val amount: Int?,
    @SerializedName("Direction") val direction: String? = null,
)
