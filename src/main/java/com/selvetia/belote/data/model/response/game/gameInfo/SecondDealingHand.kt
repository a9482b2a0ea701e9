/*
 * Gson-mapped payload pairing optional player and opponent data with the magicCards integer list,
 * which defaults to empty.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class SecondDealingHand(
    @SerializedName("opponentData")
    val opponentData: PlayerData? = null,
    @SerializedName("magicCards")
    val magicCards: List<Int> = emptyList(),
    @SerializedName("playerData")
    val playerData: PlayerData? = null
)
