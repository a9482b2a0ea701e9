/*
 * Pairs a trump integer, which has no default, with an isPlayer flag defaulting to false.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class Trump(
    @SerializedName("isPlayer")
    val isPlayer: Boolean = false,
    @SerializedName("trump")
    val trump: Int
)
