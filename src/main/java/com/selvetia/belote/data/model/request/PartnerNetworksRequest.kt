package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Constructing with no arguments sends gameKindId 4, the only default here.
 */
data class PartnerNetworksRequest(
    @b_2("gameKindId")
    val gameKindId: Int = 4
)
