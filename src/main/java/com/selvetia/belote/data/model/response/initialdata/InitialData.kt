/*
 * Gson model of the startup payload, nesting unfinished games, partner game kinds and jackpot
 * items.
 */
package com.selvetia.belote.data.model.response.initialdata

import com.selvetia.belote.data.model.response.game.gameInfo.NotFinishedGame
import com.google.gson.annotations.SerializedName

/**
 * Unannotated keys must match property names; Any? fields take whatever Gson builds, and
 * jackpotsDataJson is an empty list only when its key is absent.
 */
data class InitialData(
    val playerCurrencyId: Any? = null,
    val playerId: Int? = null,
    @SerializedName("isLobbyV2")
    val isLobbyV2: Boolean? = null,
    val isTournamentAllowed: Boolean? = null,
    val partnerId: Int? = null,
    val notFinishedGames: List<NotFinishedGame>? = null,
    val partnerColors: Any? = null,
    val socketDataGroups: List<String>? = null,
    val partnersAllGameKinds: List<PartnersAllGameKindsItem>? = null,
    val jackpotsDataJson: List<JackpotsDataJsonItem>? = arrayListOf(),
    val userLanguage: Any? = null,
    val showWithCoin: Boolean? = null,
    val tournamentRuleUrl: String? = null
)
