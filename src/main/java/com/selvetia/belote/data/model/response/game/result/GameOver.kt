/*
 * Reads a game-over signal by position through BaseSignalerObject. Indexes 0 to 9 hold the finish
 * status, game and table ids, score, the winner and take-risk flags, and tournament details.
 */
package com.selvetia.belote.data.model.response.game.result

import com.selvetia.belote.data.model.response.BaseSignalerObject

class GameOver : BaseSignalerObject() {
    /**
     * Prefers the table id at index 2 and falls back to the game id at index 1 when the table id
     * is -1. For example, table -1 and game 42 give 42.
     */
    fun getCurrentGameId(): Int {
        return getGameTableId().takeIf { it != -1 } ?: getGameId()
    }

    fun getFinishStatusId(): Int {
        return atIndexAsInt(0)
    }

    fun getGameId(): Int {
        return atIndexAsInt(1)
    }

    fun getGameTableId(): Int {
        return atIndexAsInt(2)
    }

    fun getScore(): String? {
        return atIndexAsString(3)
    }

    fun isWinner(): Boolean {
        return atIndexAsBoolean(4)
    }

    fun getTakeRiskAllowed(): Boolean {
        return atIndexAsBoolean(5)
    }

    /**
     * The only nullable read here, so callers must handle null as well as true and false.
     */
    fun isTournamentWinner(): Boolean? {
        return atIndexAsBooleanNullable(6)
    }

    fun getTournamentId(): Int {
        return atIndexAsInt(7)
    }

    fun getTournamentName(): String? {
        return atIndexAsString(8)
    }

    fun getTournamentRound(): Int {
        return atIndexAsInt(9)
    }
}
