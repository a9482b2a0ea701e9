/*
 * Carries one trump integer read from JSON, defaulting to zero.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ShowSurPopup(
    @SerializedName("trump")
    val trump: Int = 0,
)
