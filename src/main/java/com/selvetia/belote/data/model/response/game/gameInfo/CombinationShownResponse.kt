/*
 * Gson model of the cards shown for a combination.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * The annotation maps the JSON key combinationCards onto the property cards, and when the key is
 * absent the list stays null.
 */
data class CombinationShownResponse(
    @SerializedName("isPlayer")
    val isPlayer: Boolean = false,
    @SerializedName("combinationCards")
    val cards: List<Int>? = null,
)
