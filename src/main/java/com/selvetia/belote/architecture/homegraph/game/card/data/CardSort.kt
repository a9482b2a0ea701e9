/*
 * Ordering options for a hand: none, by card id, by rank or by suit.
 */
package com.selvetia.belote.architecture.homegraph.game.card.data

/** How the cards of a hand are ordered. */
enum class CardSort {
    NONE,
    BY_ID,
    BY_RANK,
    BY_SUIT,
}
