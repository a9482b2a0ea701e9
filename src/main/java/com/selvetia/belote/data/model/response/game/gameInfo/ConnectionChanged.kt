/*
 * Connection change read by Gson; isDisconnected defaults to false when absent.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ConnectionChanged(
    @SerializedName("isDisconnected")
    val isDisconnected: Boolean = false,
)
