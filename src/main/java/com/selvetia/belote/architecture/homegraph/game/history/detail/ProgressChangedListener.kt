/*
 * Moves the history replay to a seek-bar position chosen by the user. It finds the round holding
 * that position, asks the simulator for the board state there, and pushes hands, table cards, the
 * last trick, timers and progress into the view model's LiveData. Changes not made by the user are
 * ignored.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import app.misc.setLiveValue

class ProgressChangedListener(
    private val model: HistoryDetailViewModel,
    private val progress: Int,
) : (Boolean) -> Unit {
    override fun invoke(byUser: Boolean) {
        if (byUser) {
            // Index and entry of the round whose step range contains the progress
            val round = model.roundsArray.withIndex()
                .firstOrNull { progress in it.value.first }
                ?.let { it.index to it.value }
            // If no round range contains the progress, nothing is updated.
            round?.let {
                model._round.value = it.first
                // The step is the offset into the round's range; for a range 12..23 and progress
                // 15, the step is 3.
                model.currentStep = progress - it.second.first.first

                val gameState: GameState = model.simulator.getGameState(
                    roundIndex = model.currentRoundIndex,
                    step = model.currentStep
                )

                // Classic and open states update different hand fields; any other state leaves the
                // hands unchanged.
                if (gameState is GameState.ClassicGameState) {
                    model._myHandCards.setLiveValue(gameState.playerCards)
                    model._opponentHandCards.setLiveValue(gameState.opponentCards)
                } else {
                    if (gameState is GameState.OpenGameState) {
                        model._myHandCardsCovers.setLiveValue(gameState.playerCardsCover)
                        model._opponentHandCardsCovers.setLiveValue(gameState.opponentCardsCover)
                        model._myHandCards.setLiveValue(gameState.playerCards)
                        model._opponentHandCards.setLiveValue(gameState.opponentCards)
                    }
                }

                // Step n maps to steps[n - 1], so the first position of a round (step 0) has no
                // step and skips the last-trick, timer and combination updates below.
                val step = if (model.currentStep > 0) {
                    model.roundsArray[model.currentRoundIndex].second.steps?.get(model.currentStep - 1)
                } else {
                    null
                }

                val cardsOnTable: List<Pair<Boolean, Int>>? = gameState.cardsOnTable.ifEmpty { null }
                if (cardsOnTable != null) {
                    model.putCardOnTable(cardsOnTable[0])

                    when (cardsOnTable.size) {
                        2 -> {
                            // The second table card is posted to the handler so it is placed after
                            // the first, on a later message.
                            model.handler.post {
                                model.putCardOnTable(cardsOnTable[1])
                            }

                            step?.lastBeat?.let { lastBeat ->
                                model._handWinner.value = lastBeat.isPlayer
                                model._winHandCards.setLiveValue(lastBeat.cards)
                            }
                        }
                    }
                }

                if (step != null) {
                    model.updateGameTimers(step)
                    model.handler.post {
                        model.checkForCombination(step)
                    }
                }

                model._deckSizeMutableLiveData.setLiveValue(10)
                model._seekBarProgress.setLiveValue(progress)
            }
        }
    }
}
