/*
 * Response data whose fields are nullable and default to null, except rating, which defaults to
 * 0.0.
 */
package com.selvetia.belote.data.model.response.game.create

data class SitAtGame(
    val gameTypeId: Int? = null,
    val roundedWin: Double? = null,
    val rating: Double = 0.0,
    val conventionJson: Convention? = null,
    val gameKindId: Int? = null,
    val remainingSeconds: Int? = null,
    val roundedBet: Double? = null,
)
