/*
 * The four deck suits plus two extra entries, UNTRUMP and UNSET, each with its server number and
 * three icon resources, which here name one drawable per suit.
 */
package com.selvetia.belote.architecture.homegraph.game.card.data

import androidx.annotation.DrawableRes
import com.selvetia.belote.R

/**
 * A card suit. [value] is the number the game server sends and receives for it; the first four
 * are the suits of the deck, in the order of their card ids.
 */
enum class Suit(
    val value: Int,
    @DrawableRes val iconIdRes: Int,
    @DrawableRes val iconIdResStroke: Int,
    @DrawableRes val iconSmallIdRes: Int,
) {
    CLUBS(1, R.drawable.ic_suit_clubs, R.drawable.ic_suit_clubs, R.drawable.ic_suit_clubs),
    DIAMONDS(2, R.drawable.ic_suit_diamonds, R.drawable.ic_suit_diamonds, R.drawable.ic_suit_diamonds),
    HEARTS(3, R.drawable.ic_suit_hearts, R.drawable.ic_suit_hearts, R.drawable.ic_suit_hearts),
    SPADES(4, R.drawable.ic_suit_spades, R.drawable.ic_suit_spades, R.drawable.ic_suit_spades),
    /**
     * UNTRUMP has a server number but is left out of suits, so it never counts as a deck suit.
     */
    UNTRUMP(5, R.drawable.ic_suit_untrump, R.drawable.ic_suit_untrump, R.drawable.ic_suit_untrump),
    /**
     * Number 0 is what getSuitByValue falls back to, and Card uses this entry to mark a face-down
     * card.
     */
    UNSET(0, R.drawable.ic_suit_unset, R.drawable.ic_suit_unset, R.drawable.ic_suit_unset);

    companion object {
        /**
         * Leaves out UNTRUMP and UNSET, so iterating it gives exactly the four deck suits in value
         * order 1..4.
         */
        val suits = listOf(CLUBS, DIAMONDS, HEARTS, SPADES)

        /** An unknown or absent value gives [UNSET]. */
        fun getSuitByValue(value: Int?): Suit = values().firstOrNull { it.value == value } ?: UNSET
    }
}
