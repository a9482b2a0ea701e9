/*
 * Last beat: its cards as integers (an empty list when absent), plus a nullable isPlayer flag.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class LastBeat(
    @SerializedName("cards") val cards: List<Int> = ArrayList(),
    @SerializedName("isPlayer") val isPlayer: Boolean? = null
)
