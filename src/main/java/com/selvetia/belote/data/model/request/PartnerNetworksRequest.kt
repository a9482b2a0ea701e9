package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body whose single field, gameKindId, defaults to 4 when not given.
 */
data class PartnerNetworksRequest(
    @SerializedName("gameKindId")
    val gameKindId: Int = 4
)
