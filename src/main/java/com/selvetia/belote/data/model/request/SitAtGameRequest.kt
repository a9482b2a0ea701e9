/*
 * Request to sit at a table, whose coin flag and local IP are read fresh at each construction.
 */
package com.selvetia.belote.data.model.request

import app.game.GameDataStore
import util.NetworkUtils

data class SitAtGameRequest(
    val gameTableId: Int,
    val isCoin: Boolean = GameDataStore.isShowWithCoin,
    val localIp: String? = NetworkUtils.getLocalIpAddress()
)
