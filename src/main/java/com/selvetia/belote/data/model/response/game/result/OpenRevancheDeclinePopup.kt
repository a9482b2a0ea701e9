/*
 * Reads a revanche-decline popup signal by position, with the game id at index 0 and the table id
 * at index 1.
 */
package com.selvetia.belote.data.model.response.game.result

import com.selvetia.belote.data.model.response.BaseSignalerObject

class OpenRevancheDeclinePopup : BaseSignalerObject() {
    fun getGameId(): Int {
        return atIndexAsInt(0)
    }

    fun getGameTableId(): Int {
        return atIndexAsInt(1)
    }
}
