/*
 * Predicate keeping registry entries whose hidden flag is false.
 */
package app.game

import app.game.GameBoardRegistry.GameBoardEntry

object NotHiddenFilter : (GameBoardEntry) -> Boolean {
    override fun invoke(p1: GameBoardEntry) = !p1.hidden
}
