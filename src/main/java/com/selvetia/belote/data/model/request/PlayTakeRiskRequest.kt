package com.selvetia.belote.data.model.request

import util.NetworkUtils
import com.google.gson.annotations.SerializedName as b_2

/**
 * gameId defaults to 0, not null; localIp is looked up at construction unless passed.
 */
data class PlayTakeRiskRequest(
    @b_2("GameId")
    val gameId: Int? = 0,
    @b_2("LocalIp")
    val localIp: String = NetworkUtils.getLocalIpAddress()
)
