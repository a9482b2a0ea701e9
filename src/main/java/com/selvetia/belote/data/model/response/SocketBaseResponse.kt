/*
 * Socket message envelope with the short keys H, M and A; hub defaults to "GzHub" and eventName to
 * empty.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

data class SocketBaseResponse<T>(
    @SerializedName("H")
    val hub: String = "GzHub",
    @SerializedName("M")
    val eventName: String = "",
    @SerializedName("A")
    val array: List<Any>? = null,
    val data: T? = null
)
