/*
 * Gson request body naming a game table; IsCoin is sent as false unless it is set.
 */
package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

data class AgreeGameRequest(
    @SerializedName("GameTableId")
    val gameTableId: Int,
    @SerializedName("IsCoin")
    val isCoin: Boolean = false
)
