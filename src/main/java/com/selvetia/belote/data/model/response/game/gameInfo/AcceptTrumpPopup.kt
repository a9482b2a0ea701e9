/*
 * Gson maps the isRequired flag here; it defaults to false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class AcceptTrumpPopup(
    @SerializedName("isRequired")
    val isRequired: Boolean = false,
)
