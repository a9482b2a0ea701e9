/*
 * Holds login credentials plus default product and platform values; Gson writes username under the
 * key ClientIdentifier.
 */
package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("ClientIdentifier")
    val username: String,
    val password: String,
    val productUrl: String = "p2pbelote_android",
    val PlatformType: Int = 5,
)
