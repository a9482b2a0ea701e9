/*
 * Gson model of tournament details; the JSON key tourOrder maps to order, and every field is
 * nullable.
 */
package com.selvetia.belote.data.model.response.game.initialdata

import com.google.gson.annotations.SerializedName

data class TournamentInfo(
    @SerializedName("tournamentId")
    val tournamentId: Long? = null,
    @SerializedName("tourOrder")
    val order: Short? = null,
    @SerializedName("prizeFund")
    val prizeFund: Any? = null,
)
