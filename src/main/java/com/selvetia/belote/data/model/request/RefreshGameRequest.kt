package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only gameTableId is required; defaults give isCoin false and isGameTable true.
 */
data class RefreshGameRequest(
    @b_2("Id")
    val gameTableId: Int,
    @b_2("IsCoin")
    val isCoin: Boolean = false,
    @b_2("IsGameTable")
    val isGameTable: Boolean = true
)
