/*
 * Carries prize data for a tournament, with every property nullable and defaulting to null.
 */
package com.selvetia.belote.data.model.response.tournament.details

/**
 * With no SerializedName annotations, JSON keys are matched through the property names or the
 * parser's naming setup.
 */
data class TournamentInfoPrizeDistribution(
    val tournamentKingPoint: Any? = null,
    val maxPlace: Int? = null,
    val placesQuantity: Int? = null,
    val satelliteTicketId: Any? = null,
    val prizeAmountInCoin: Int? = null,
    val playerNicknames: Any? = null,
    val prizeAmount: Int? = null,
    val prizePercent: Int? = null
)
