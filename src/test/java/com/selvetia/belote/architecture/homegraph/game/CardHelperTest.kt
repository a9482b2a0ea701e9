/*
 * Checks the getCard extension that turns card ids into cards. Ids 1 to 32 give a full deck in
 * suit-then-rank order, and a null or zero id gives a face-down card.
 */
package com.selvetia.belote.architecture.homegraph.game

import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.card.data.getCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CardHelperTest {

    @Test
    fun idsMapToCardsInSuitThenRankOrder() {
        val deck = (1..32).map { it.getCard() }
        // Each id gives back the card with that id, so sorting a hand by id (TableView BY_ID)
        // groups it by suit, then rank.
        assertEquals((1..32).toList(), deck.map { it.id })
        // A deck equal to its own suit-then-rank sort proves the id order; since 1 is the clubs
        // seven and 9 the diamonds seven, each suit takes eight consecutive ids.
        assertEquals(deck, deck.sortedWith(compareBy({ it.suit }, { it.rank })))
        assertEquals(Suit.CLUBS to Rank.SEVEN, 1.getCard().let { it.suit to it.rank })
        assertEquals(Suit.DIAMONDS to Rank.SEVEN, 9.getCard().let { it.suit to it.rank })
        assertEquals(Suit.SPADES to Rank.ACE, 32.getCard().let { it.suit to it.rank })
    }

    @Test
    fun noIdOrIdZeroIsAFaceDownCard() {
        assertTrue(null.getCard().isUnknown)
        assertTrue(0.getCard().isUnknown)
        // The face-down card keeps id 0 rather than losing its id.
        assertEquals(0, 0.getCard().id)
    }
}
