/*
 * Keeps an immutable copy of a busy-table payload and converts it into game parameters.
 */
package com.selvetia.belote.data.model.response.lobby

import com.selvetia.belote.architecture.homegraph.game.board.GameParams

data class MakeOwnerBusyDataProxy(
    val tableId: Int,
    val gameTypeId: Int,
    val stake: Double,
    val time: Double,
    val info: TableInfo?,
    val player1Id: String?,
    val player2Id: String?,
    val doubleStake: Int,
    val win: Double,
) {
    /**
     * Only some fields reach GameParams, with stake passed as betAmount, while time, both player
     * IDs and doubleStake are dropped.
     */
    fun getAsGameParams() = GameParams(
        tableId = tableId,
        gameTypeId = gameTypeId,
        betAmount = stake,
        win = win,
        tableInfo = info,
    )
}
