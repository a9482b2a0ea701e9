/*
 * Combination result read by Gson; resourceKey alone is nullable and stays null when absent, while
 * both flags default to false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class CombinationResponse(
    @SerializedName("isPlayer")
    val isPlayer: Boolean = false,
    @SerializedName("resourceKey")
    val resourceKey: String? = null,
    @SerializedName("isAccepted")
    val isAccepted: Boolean = false,
)
