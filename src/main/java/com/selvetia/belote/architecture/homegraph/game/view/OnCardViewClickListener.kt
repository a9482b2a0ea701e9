/*
 * Callbacks a card view sends its host: hand card counts for both sides, a single card click, and
 * the set of selected card ids.
 */
package com.selvetia.belote.architecture.homegraph.game.view

interface OnCardViewClickListener {
    fun opponentHandCardCountUpdated(cardCount: Int)
    fun myHandCardCountUpdated(cardCount: Int)
    fun onCardClicked(card: PlayingCardView)
    fun onCardSelectedEvent(selectedCardIds: Set<Int>)
}
