/*
 * Holds a player's combination cards as integers.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * Read from the JSON key combinations, not cards.
 */
data class PlayerCombinations(
    @SerializedName("combinations")
    val cards: List<Int>? = null
)
