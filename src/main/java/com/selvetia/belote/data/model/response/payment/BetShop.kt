/*
 * Immutable response record for a bet shop; its strings may be null, its integers cannot.
 */
package com.selvetia.belote.data.model.response.payment

data class BetShop(
    val type: Int,
    val address: String?,
    val state: Int,
    val partnerId: Int,
    val id: Int,
    val regionId: Int,
    val currencyId: String?,
    val name: String?
)
