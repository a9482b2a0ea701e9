package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing trump field defaults to 0, as in ShowQuanshPopup.
 */
data class ShowSurPopup(
    @b_2("trump")
    val trump: Int = 0,
)
