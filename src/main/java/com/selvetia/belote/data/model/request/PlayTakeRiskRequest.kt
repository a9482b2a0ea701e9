package com.selvetia.belote.data.model.request

import util.NetworkUtils
import com.google.gson.annotations.SerializedName

/**
 * Carries a game id, 0 by default, and a local IP serialized as GameId and LocalIp.
 */
data class PlayTakeRiskRequest(
    @SerializedName("GameId")
    val gameId: Int? = 0,
    @SerializedName("LocalIp")
    val localIp: String = NetworkUtils.getLocalIpAddress()
)
