/*
 * Single-flag Gson model; a missing isRequired key reads as false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ChooseTrumpPopup(
    @SerializedName("isRequired")
    val isRequired: Boolean = false,
)
