package com.selvetia.belote.data.model.request

import util.NetworkUtils

/**
 * Registration body whose localIP comes from NetworkUtils.getLocalIpAddress() unless given, and
 * isSpin defaults to false.
 */
data class RegisterTournamentRequest(
    val tournamentId: Int,
    val localIP: String = NetworkUtils.getLocalIpAddress(),
    val isSpin: Boolean = false
)
