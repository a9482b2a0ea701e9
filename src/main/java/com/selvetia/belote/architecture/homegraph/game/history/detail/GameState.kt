/*
 * Immutable board snapshots the Simulator builds per replay step: ClassicGameState for a normal
 * game, OpenGameState adding each side's face-down covers. Hands hold raw card ids, and each table
 * entry pairs who played with the card id.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

/**
 * The board of a replayed game at one step of a round: the cards in each hand and the cards lying
 * on the table (true when the player put it there). In an open game the face-down covers of each
 * player are part of it too.
 */
sealed class GameState {
    abstract val playerCards: List<Int>
    abstract val opponentCards: List<Int>
    abstract val cardsOnTable: List<Pair<Boolean, Int>>

    data class ClassicGameState(
        override val playerCards: List<Int>,
        override val opponentCards: List<Int>,
        override val cardsOnTable: List<Pair<Boolean, Int>>,
    ) : GameState()

    data class OpenGameState(
        override val playerCards: List<Int>,
        override val opponentCards: List<Int>,
        val playerCardsCover: List<Int>,
        val opponentCardsCover: List<Int>,
        override val cardsOnTable: List<Pair<Boolean, Int>>,
    ) : GameState()
}
