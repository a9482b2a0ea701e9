/*
 * Gson model saying whether a trump choice is required; it defaults to false.
 */
package com.selvetia.belote.data.model.response.game.open

import com.google.gson.annotations.SerializedName

data class WaitingTrumpChoice(
    @SerializedName("isRequired")
    val isRequired: Boolean = false,
)
