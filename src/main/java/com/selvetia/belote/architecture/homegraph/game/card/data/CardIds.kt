/*
 * Small extensions that classify raw server card ids and turn them into cards.
 */
package com.selvetia.belote.architecture.homegraph.game.card.data

import com.selvetia.belote.architecture.homegraph.game.CardHelper

/*
 * Card ids as the game server sends them: 1..32 are the cards of the deck, 0 (or no id) a card
 * dealt face down, and a negative id an empty place kept in the hand (open belote).
 */

fun Int?.isBackCard(): Boolean = this == null || this == 0

fun Int?.isValidCard(): Boolean = this != null && this > 0

/**
 * Defined on a non-null Int, so callers must resolve a null id first.
 */
fun Int.getSkip(): Boolean = this < 0

/**
 * The lookup is left to CardHelper, a null id included.
 */
fun Int?.getCard(): Card = CardHelper.getCardById(this)
