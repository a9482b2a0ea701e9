/*
 * Holds optional game-convention settings used when a game is created, with every field nullable
 * and defaulting to null so that an unset option stays distinct from false or zero.
 */
package com.selvetia.belote.data.model.request

/**
 * Only toString is overridden, so the generated equals, hashCode, copy and componentN functions
 * still include withQuanshSur, and two filters differing only in it compare unequal while printing
 * identically.
 */
data class CreateGameConventionsFilter(
    val gamePoints: Int? = null,
    val moveTime: Int? = null,
    val extraTime: Int? = null,
    val incognito: Boolean? = null,
    val showToGuest: Boolean? = null,
    val boy: Boolean? = null,
    val doubleScoreForBoy: Boolean? = null,
    val doubleScoreForKaput: Boolean? = null,
    val onlyTierce: Boolean? = null,
    val withoutCombination: Boolean? = null,
    val withoutFourCards: Boolean? = null,
    val withQuanshSur: Boolean? = null
) {
    // withQuanshSur is left out of the string form
    override fun toString(): String =
        "CreateGameConventionsFilter(gamePoints=$gamePoints, moveTime=$moveTime, extraTime=$extraTime, " +
            "incognito=$incognito, showToGuest=$showToGuest, boy=$boy, doubleScoreForBoy=$doubleScoreForBoy, " +
            "doubleScoreForKaput=$doubleScoreForKaput, onlyTierce=$onlyTierce, " +
            "withoutCombination=$withoutCombination, withoutFourCards=$withoutFourCards)"
}
