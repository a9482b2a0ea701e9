/*
 * Reads a score update by position and classifies it as a table game or a tournament game.
 */
package com.selvetia.belote.data.model.response.lobby

import com.selvetia.belote.data.model.response.BaseSignalerObject

class GameScoreChange : BaseSignalerObject() {

    val gameId: Int
        get() = atIndexAsInt(0)

    val tableId: Int
        get() = atIndexAsInt(1)

    val firstPlayerScore: Int
        get() = atIndexAsInt(2)

    val secondPlayerScore: Int
        get() = atIndexAsInt(3)

    private val tourId: Int
        get() = atIndexAsInt(4)

    val isGameTable: Boolean
        get() = tableId != -1

    /**
     * True only when there is no table: tableId -1 with tourId 7 gives true, and both set to -1
     * leaves both flags false.
     */
    val isTournament: Boolean
        get() = tableId == -1 && tourId != -1

}
