/*
 * Wraps a flag and two nested DecisionInfo objects, all nullable, so missing keys yield null
 * rather than defaults and need checks before use.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class DecisionTime(
    @SerializedName("isPlayerDecisionTime")
    val isPlayerDecisionTime: Boolean? = null,
    @SerializedName("playerDecisionInfo")
    val playerDecisionInfo: DecisionInfo? = null,
    @SerializedName("opponentDecisionInfo")
    val opponentDecisionInfo: DecisionInfo? = null,
)
