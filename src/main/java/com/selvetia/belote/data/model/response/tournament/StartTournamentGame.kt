/*
 * Holds the payload that starts a tournament game. Each property is mapped from a PascalCase JSON
 * key to camelCase through its SerializedName annotation.
 */
package com.selvetia.belote.data.model.response.tournament

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves that property at 0 or
 * null, even though the types are non-null.
 */
data class StartTournamentGame(@SerializedName("GameId")
                            val gameId : Int,
                            @SerializedName("TournamentId")
                            val tournamentId : Int,
                            @SerializedName("GameTypeId")
                            val gameTypeId : Int,
                            @SerializedName("TournamentName")
                            val tournamentName : String,
                            @SerializedName("Type")
                            val type : Int,
                            @SerializedName("GameKindId")
                            val gameKindId : Int,
                            @SerializedName("TourOrder")
                            val tourOrder : Int,
                            @SerializedName("Score")
                            val score : Int)
