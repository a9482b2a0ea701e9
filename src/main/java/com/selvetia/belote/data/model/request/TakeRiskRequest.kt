/*
 * Carries one game id, sent under the GameId key and defaulting to 0.
 */
package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

data class TakeRiskRequest(
    @SerializedName("GameId")
    val gameId: Int = 0
)
