/*
 * Matches entries by table id; a null id matches entries that have none.
 */
package app.game

import app.game.GameBoardRegistry.GameBoardEntry

class TableIdFilter(val tableId: Int?) : (GameBoardEntry) -> Boolean {
    override fun invoke(p1: GameBoardEntry) = p1.tableId == tableId
}
