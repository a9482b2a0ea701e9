/*
 * Describes an unfinished game as Gson reads it from JSON, with bet and win amounts given both
 * plainly and in coin, plus game, table, network and tournament identifiers.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.selvetia.belote.data.model.response.game.create.Convention
import com.google.gson.annotations.SerializedName

/**
 * Keys use capitalized names such as GameBet. Every property has a default, so Kotlin adds a
 * no-argument constructor that Gson calls, and absent keys keep 0, false or null.
 */
data class NotFinishedGame(
    @SerializedName("Conventions")
    val conventions: Convention? = null,
    @SerializedName("GameBet")
    val gameBet: Double = 0.0,
    @SerializedName("GameBetInCoin")
    val gameBetCoin: Double = 0.0,
    @SerializedName("Win")
    val win: Double = 0.0,
    @SerializedName("WinInCoin")
    val winInCoin: Double = 0.0,
    @SerializedName("GameTypeId")
    val gameTypeId: Int = 0,
    @SerializedName("GameTableId")
    val gameTableId: Int = 0,
    @SerializedName("GameKindId")
    val gameKindId: Int = 0,
    @SerializedName("GameId")
    val gameId: Int = 0,
    @SerializedName("NetworkId")
    val networkId: Int = 0,
    @SerializedName("TournamentId")
    val tournamentId: Int? = null,
    @SerializedName("TournamentName")
    val tournamentName: String? = null,
    @SerializedName("TournamentModeId")
    val tournamentModeId: String? = null,
    @SerializedName("Rake")
    val rake: Int = 0,
    @SerializedName("OpponentNickname")
    val opponentNickName: String? = null,
    @SerializedName("OwnerCurrencyId")
    val ownerCurrencyId: String? = null,
    @SerializedName("WithGameDataChange")
    val isWithGameDataChange: Boolean = false
)
