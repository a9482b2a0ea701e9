package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Identifies a table to refresh; Gson writes Id, IsCoin and IsGameTable, defaulting to a non-coin
 * game table.
 */
data class RefreshGameRequest(
    @SerializedName("Id")
    val gameTableId: Int,
    @SerializedName("IsCoin")
    val isCoin: Boolean = false,
    @SerializedName("IsGameTable")
    val isGameTable: Boolean = true
)
