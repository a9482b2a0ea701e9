/*
 * Precomputes every board of a replay. A start call builds, on the given scope and only once, a
 * list of GameState per round from the recorded histories, then calls onEnd; getGameState then
 * reads from that list with clamped indexes. step is kept for the caller and plays no part in the
 * simulation.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import com.selvetia.belote.data.model.response.game.history.detail.RoundHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plays the recorded rounds of a game through once and keeps the board after every step, so the
 * replay can jump to any position: step 0 of a round is the dealt hands, step k the board after the
 * round's k-th recorded step. A played card goes on the table and stays in its player's hand (or,
 * in an open game, the covers), from where the board throws it, until the next beat starts and
 * the table is cleared; cards dealt in a step join the hand.
 */
class Simulator(private val roundHistories: List<RoundHistory?>) {

    /**
     * Null until the first start call; afterwards neither start method rebuilds it, so the first
     * call fixes classic or open for the whole replay.
     */
    private var states: List<List<GameState>>? = null

    /** The position the replay was moved to. */
    var step: Int = 0
        private set

    fun setStep(step: Int) {
        this.step = step
    }

    fun startClassicGameSimulation(scope: CoroutineScope, isSkip: Boolean = false, onEnd: () -> Unit) {
        scope.launch {
            if (states == null) states = roundHistories.map { simulateRound(it, isOpen = false) }
            onEnd()
        }
    }

    fun startOpenGameSimulation(scope: CoroutineScope, isSkip: Boolean = false, onEnd: () -> Unit) {
        scope.launch {
            if (states == null) states = roundHistories.map { simulateRound(it, isOpen = true) }
            onEnd()
        }
    }

    /** The board at [step] of round [roundIndex]; past either end the nearest one is given. */
    fun getGameState(roundIndex: Int, step: Int): GameState {
        val rounds = states.orEmpty()
        // roundIndex 5 with 3 rounds reads round 2; with no rounds an empty classic board is
        // returned.
        val round = rounds.getOrNull(roundIndex.coerceIn(0, (rounds.size - 1).coerceAtLeast(0)))
            ?: return GameState.ClassicGameState(emptyList(), emptyList(), emptyList())
        // Each round has at least its dealt board, so the range is never empty; step 99 in a round
        // of 10 boards gives board 9.
        return round[step.coerceIn(0, round.size - 1)]
    }

    private fun simulateRound(round: RoundHistory?, isOpen: Boolean): List<GameState> {
        // Null ids are dropped and mutable copies taken, so the recorded history is left
        // unchanged.
        val playerCards = round?.playerCards.orEmpty().filterNotNull().toMutableList()
        val opponentCards = round?.opponentCards.orEmpty().filterNotNull().toMutableList()
        val playerCovers = round?.playerCardsCover.orEmpty().filterNotNull().toMutableList()
        val opponentCovers = round?.opponentCardsCover.orEmpty().filterNotNull().toMutableList()
        val table = mutableListOf<Pair<Boolean, Int>>()

        // Copies each list so later steps do not alter boards already stored.
        fun snapshot(): GameState =
            if (isOpen) GameState.OpenGameState(
                playerCards.toList(), opponentCards.toList(), playerCovers.toList(), opponentCovers.toList(), table.toList()
            ) else GameState.ClassicGameState(playerCards.toList(), opponentCards.toList(), table.toList())

        val result = mutableListOf(snapshot())
        round?.steps.orEmpty().forEach { step ->
            if (step != null) {
                // Two cards on the table are a finished beat; they are cleared only at the next
                // step, so the board after the second card still shows both.
                if (table.size >= 2) {
                    table.forEach { (isPlayer, cardId) ->
                        val hand = if (isPlayer) playerCards else opponentCards
                        // A card not found in the hand is taken from the covers, which only an
                        // open game fills.
                        if (!hand.remove(cardId)) (if (isPlayer) playerCovers else opponentCovers).remove(cardId)
                    }
                    table.clear()
                }
                step.playerDealingCards?.filterNotNull()?.let { playerCards += it }
                step.opponentDealingCards?.filterNotNull()?.let { opponentCards += it }
                // A cardId of -1 marks a step that plays no card.
                if (step.cardId != -1) table += step.isPlayer to step.cardId
            }
            // A null step still adds an unchanged board, keeping board k aligned with step k.
            result += snapshot()
        }
        return result
    }
}
