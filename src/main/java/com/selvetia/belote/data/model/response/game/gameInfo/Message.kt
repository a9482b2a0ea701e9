/*
 * Pairs the isPlayer side flag with an optional resourceKey string, which is null when absent.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("isPlayer") val isPlayer: Boolean,
    @SerializedName("resourceKey") val resourceKey: String? = null
)
