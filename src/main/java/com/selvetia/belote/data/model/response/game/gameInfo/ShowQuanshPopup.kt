/*
 * Gson-mapped wrapper holding a single trump integer, zero by default.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ShowQuanshPopup(
    @SerializedName("trump")
    val trump: Int = 0,
)
