/*
 * Gson model of a quansh/sur status change, stored as a QuanshSurStatus ordinal that defaults to
 * NONE.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.google.gson.annotations.SerializedName

data class QuanshSurChange(
    @SerializedName("isPlayer") val isPlayer: Boolean? = null,
    @SerializedName("quanshSurStatus") val quanshSurStatus: Int = QuanshSurStatus.NONE.ordinal,
)
