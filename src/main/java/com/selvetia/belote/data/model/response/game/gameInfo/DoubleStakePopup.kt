/*
 * Single-flag Gson model; isCanRedouble reads as false when its key is missing.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class DoubleStakePopup(
    @SerializedName("isCanRedouble")
    val isCanRedouble: Boolean = false,
)
