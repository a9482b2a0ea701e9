package com.selvetia.belote.data.model.response.game.gameInfo

import json.SerializedName

/**
 * Booleans default to false when missing; resourceKey is null rather than empty then.
 */
data class CombinationResponse(
    @SerializedName("isPlayer")
    val isPlayer: Boolean = false,
    @SerializedName("resourceKey")
    val resourceKey: String? = null,
    @SerializedName("isAccepted")
    val isAccepted: Boolean = false,
)
