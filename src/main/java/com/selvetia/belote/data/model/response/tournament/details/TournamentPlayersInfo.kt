/*
 * Holds one player's standing in a tournament's details (wins, prize place, rating, nickname and
 * whether still in), filled by Gson from capitalized JSON keys.
 */
package com.selvetia.belote.data.model.response.tournament.details

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null; rating alone is var and
 * can be changed after parsing.
 */
data class TournamentPlayersInfo(
    @SerializedName("PlayerId")
    val playerId: Int? = null,
    @SerializedName("WinsCount")
    val winsCount: Int? = null,
    @SerializedName("PrizePlace")
    val prizePlace: String? = null,
    @SerializedName("Rating")
    var rating: Int? = null,
    @SerializedName("PlayerNickname")
    val playerNickname: String? = null,
    @SerializedName("InTournament")
    val inTournament: Boolean? = null
)
