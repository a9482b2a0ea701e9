/*
 * Reads revanche parameters by position. Unlike GameOver, the game and table ids sit at indexes 0
 * and 1, and the winner and take-risk flags at 2 and 3.
 */
package com.selvetia.belote.data.model.response.game.result

import com.selvetia.belote.data.model.response.BaseSignalerObject

class RevancheParams : BaseSignalerObject() {
    fun getGameId(): Int {
        return atIndexAsInt(0)
    }

    fun getGameTableId(): Int {
        return atIndexAsInt(1)
    }

    fun isWinner(): Boolean {
        return atIndexAsBoolean(2)
    }

    fun getTakeRiskAllowed(): Boolean {
        return atIndexAsBoolean(3)
    }
}
