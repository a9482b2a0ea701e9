package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both player entries default to null and magicCards to an empty list when absent.
 */
data class SecondDealingHand(
    @b_2("opponentData")
    val opponentData: PlayerData? = null,
    @b_2("magicCards")
    val magicCards: List<Int> = emptyList(),
    @b_2("playerData")
    val playerData: PlayerData? = null
)
