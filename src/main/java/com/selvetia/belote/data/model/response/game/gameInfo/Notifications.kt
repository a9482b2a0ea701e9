/*
 * Holds three optional notification strings read from camelCase JSON keys.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null.
 */
data class Notifications(
    @SerializedName("combinations")
    val combinations: String? = null,
    @SerializedName("reBelote")
    val reBelote: String? = null,
    @SerializedName("messages")
    val messages: String? = null,
)
