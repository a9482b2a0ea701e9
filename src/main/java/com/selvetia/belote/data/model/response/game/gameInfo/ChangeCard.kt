/*
 * Card-change result read by Gson; every parameter has a default, so missing JSON keys leave
 * false, 0 or null.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ChangeCard(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("changedCard")
    val changedCard: Int = 0,
    @SerializedName("newCard")
    val newCard: Int = 0,
    @SerializedName("validSteps")
    val validSteps: List<Int>? = null,
)
