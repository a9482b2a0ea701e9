/*
 * Gson-mapped flag read from the isEnable key, false unless set.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ShowButton(
    @SerializedName("isEnable")
    val isEnable: Boolean = false,
)
