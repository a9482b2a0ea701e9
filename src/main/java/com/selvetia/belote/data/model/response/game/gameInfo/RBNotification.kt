/*
 * Gson model pairing an isPlayer flag with an optional resourceKey string.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class RBNotification(
    @SerializedName("isPlayer") val isPlayer: Boolean,
    @SerializedName("resourceKey") val resourceKey: String? = null,
)
