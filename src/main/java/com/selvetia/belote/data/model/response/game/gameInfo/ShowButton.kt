package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing isEnable key leaves the button disabled by default.
 */
data class ShowButton(
    @b_2("isEnable")
    val isEnable: Boolean = false,
)
