/*
 * Game-rule flags and integer settings, each defaulting to false or 0; without @SerializedName,
 * Gson matches these exact camelCase names.
 */
package com.selvetia.belote.data.model.response.game.create

data class Convention(
    val onlyTierce: Boolean = false,
    val withoutFourCards: Boolean = false,
    val extraTime: Int = 0,
    val gamePoints: Int = 0,
    val doubleScoreForKaput: Boolean = false,
    val withoutCombination: Boolean = false,
    val showToGuest: Boolean = false,
    val incognito: Boolean = false,
    val boy: Boolean = false,
    val moveTime: Int = 0
)
