package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * productUrl and PlatformType have defaults, so callers normally pass only the credentials.
 */
data class LoginData(
    @b_2("ClientIdentifier")
    val username: String,
    val password: String,
    val productUrl: String = "p2pbelote_android",
    val PlatformType: Int = 5,
)
