package com.selvetia.belote.data.model.request

import util.NetworkUtils

/**
 * Names the tournament to rebuy, with localIP from NetworkUtils.getLocalIpAddress() unless given.
 */
data class RebuyTournamentRequest(
    val tournamentId: Int,
    val localIP: String = NetworkUtils.getLocalIpAddress()
)
