/*
 * Describes one tournament prize entry; every field is nullable and defaults to null, so absent
 * values stay null.
 */
package com.selvetia.belote.data.model.response.tournament

data class TournamentPrizes(
    val tournamentKingPoint: Double? = null,
    val maxPlace: Int? = null,
    val placesQuantity: Int? = null,
    val satelliteTicketId: Int? = null,
    val prizeAmountInCoin: Double? = null,
    val playerNicknames: String? = null,
    val prizeAmount: Double? = null,
    val prizePercent: Double? = null
)
