/*
 * Describes one round of a game's history, read from JSON by Gson. It holds each side's card ids
 * and cover lists, the magic cards, the top card and the round's ordered steps.
 */
package com.selvetia.belote.data.model.response.game.history.detail

import com.google.gson.annotations.SerializedName

/**
 * Every card list holds nullable Int ids, so a list like [12, null] is valid and readers must
 * check each element.
 */
data class RoundHistory(
    @SerializedName("magicCards")
    val magicCards: List<Int?>?,
    @SerializedName("opponentCards")
    val opponentCards: List<Int?>,
    @SerializedName("opponentCardsCover")
    val opponentCardsCover: List<Int?>?,
    @SerializedName("playerCards")
    val playerCards: List<Int?>,
    @SerializedName("playerCardsCover")
    val playerCardsCover: List<Int?>?,
    @SerializedName("steps")
    val steps: List<Step?>?,
    @SerializedName("topCard")
    val topCard: Int?
)
