/*
 * Carries a player's currency rate and display precision for one network; all fields are nullable.
 */
package com.selvetia.belote.data.model.response.partnernetwork

data class CurrencyRateForPlayer(
    val rate: Double? = null,
    val displayedPrecision: Int? = null,
    val networkId: Int? = null
)
