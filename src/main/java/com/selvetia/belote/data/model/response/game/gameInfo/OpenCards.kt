/*
 * Holds the opened card numbers from a game response.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * Gson reads either cards or openCards here, but writes cards.
 */
data class OpenCards(
    @SerializedName(
        value = "cards",
        alternate = ["openCards"]
    )
    val openedCards: List<Int>? = null
)
