package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * No default, so this flag must be supplied.
 */
data class CardsThrown(
    @b_2("isPlayer")
    val isPlayer: Boolean,
)
