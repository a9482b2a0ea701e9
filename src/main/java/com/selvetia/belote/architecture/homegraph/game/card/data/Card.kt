/*
 * An immutable card value plus two mutable fields, hand index and magic flag, which sit outside
 * the constructor and so outside equals and hashCode.
 */
package com.selvetia.belote.architecture.homegraph.game.card.data

/**
 * A playing card. Ids run 1..32 in suit-then-rank order (CardHelper builds the deck); the default
 * Card() is a face-down card with id 0, whose suit and rank are unknown.
 */
data class Card(
    val suit: Suit = Suit.UNSET,
    val rank: Rank = Rank.SEVEN,
    val id: Int = 0,
) {
    /** Position of the card in its hand. */
    var index: Int = 0

    var isMagic: Boolean = false

    /** Same flag as [isMagic]. */
    var magic: Boolean
        @JvmName("getMagicFlag") get() = isMagic
        /**
         * The JVM names keep these accessors from clashing with the setMagic that isMagic already
         * generates.
         */
        @JvmName("setMagicFlag") set(value) {
            isMagic = value
        }

    val isUnknown: Boolean
        get() = suit == Suit.UNSET
}
