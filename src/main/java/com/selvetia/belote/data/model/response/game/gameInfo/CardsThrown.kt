/*
 * Holds one isPlayer flag mapped by Gson, with no default.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class CardsThrown(
    @SerializedName("isPlayer")
    val isPlayer: Boolean,
)
