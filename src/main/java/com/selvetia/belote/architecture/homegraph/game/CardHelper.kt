/*
 * Builds one ordered deck of cards and resolves numeric card ids against it, returning a default
 * Card for back-card ids.
 */
package com.selvetia.belote.architecture.homegraph.game

import com.selvetia.belote.architecture.homegraph.game.card.data.Card
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.card.data.isBackCard

object CardHelper {

    private val fullDeck by lazy { initDeck() }

    internal fun initDeck(): MutableList<Card> {
        var id = 0
        val cards = ArrayList<Card>(32)
        for (suit in Suit.suits) {
            for (rank in Rank.ranks) {
                // ++id increments before use, so ids start at 1 and run in suit-then-rank order.
                cards.add(Card(suit, rank, id = ++id))
            }
        }
        return cards
    }

    fun getCardById(cardId: Int?): Card {
        if (cardId.isBackCard()) return Card()
        // Out-of-range ids are clamped, so 0 or below maps to the first card and anything above
        // the deck size maps to the last; the minus one converts the 1-based id to a list index.
        return fullDeck[cardId!!.coerceIn(1, fullDeck.size) - 1]
    }
}
