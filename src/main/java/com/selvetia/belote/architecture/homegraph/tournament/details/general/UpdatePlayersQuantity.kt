/*
 * Gson model of a player-count push. Each SerializedName maps a capitalized JSON key, such as
 * PlayersQuantity, onto its Kotlin property.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.general

import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo
import com.google.gson.annotations.SerializedName

data class UpdatePlayersQuantity(
    @SerializedName("NetworkId")
    val networkId: Int,
    @SerializedName("PlayerInfo")
    val playerInfo: TournamentPlayersInfo,
    @SerializedName("PlayersQuantity")
    val playersQuantity: Int,
    @SerializedName("TournamentId")
    val tournamentId: Int
)
