/*
 * Eight ranks from seven to ace with their display symbols, plus lookup by ordinal.
 */
package com.selvetia.belote.architecture.homegraph.game.card.data

/**
 * A card rank, lowest first. The server names a rank by its ordinal (see
 * announceCombinationHeight), so [getRankByValue] reads it back the same way.
 */
enum class Rank(val symbol: String) {
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    TEN("10"),
    JACK("J"),
    QUEEN("Q"),
    KING("K"),
    ACE("A");

    companion object {
        val ranks = values().toList()

        /**
         * Any index outside 0..7 falls back to SEVEN, so 8 or -1 both give SEVEN.
         */
        fun getRankByValue(value: Int): Rank = ranks.getOrElse(value) { SEVEN }
    }
}
