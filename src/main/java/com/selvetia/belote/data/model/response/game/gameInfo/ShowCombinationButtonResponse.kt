package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Serialized key is "IsEnabled", capitalized, unlike the property name isEnable.
 */
data class ShowCombinationButtonResponse(
    @b_2("IsEnabled")
    val isEnable: Boolean = false,
)
