/*
 * Gson-mapped isRequired flag from JSON, false when not set.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class TrumpPopupInfo(
    @SerializedName("isRequired")
    val isRequired: Boolean = false,
)
