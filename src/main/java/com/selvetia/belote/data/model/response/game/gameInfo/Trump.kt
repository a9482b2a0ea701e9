package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * trump has no default, so a Kotlin caller must always pass it.
 */
data class Trump(
    @b_2("isPlayer")
    val isPlayer: Boolean = false,
    @b_2("trump")
    val trump: Int
)
