/*
 * Gson reads the capitalized IsEnabled key into isEnable, defaulting to false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class ShowCombinationButtonResponse(
    @SerializedName("IsEnabled")
    val isEnable: Boolean = false,
)
