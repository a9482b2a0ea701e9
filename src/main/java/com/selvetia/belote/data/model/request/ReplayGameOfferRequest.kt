/*
 * Gson writes each field under its annotated key, so tableId becomes GameId.
 */
package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName
import util.NetworkUtils

/**
 * When localIp is omitted, it is looked up at each construction.
 */
data class ReplayGameOfferRequest(
    @SerializedName("GameId")
    val tableId: Int,
    @SerializedName("Agree")
    val agree: Boolean? = null,
    @SerializedName("LocalIP")
    val localIp: String = NetworkUtils.getLocalIpAddress(),
    @SerializedName("IsCoin")
    val isCoin: Boolean = false
)
