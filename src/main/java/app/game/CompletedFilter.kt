/*
 * Predicate that keeps registry entries whose completed flag has been set.
 */
package app.game

import app.game.GameBoardRegistry.GameBoardEntry

object CompletedFilter : (GameBoardEntry) -> Boolean {
    override fun invoke(p1: GameBoardEntry) = p1.isCompleted()
}
