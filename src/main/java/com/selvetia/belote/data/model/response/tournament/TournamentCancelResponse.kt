/*
 * Reads a tournament cancellation signal, taking the game id from payload slot 0.
 */
package com.selvetia.belote.data.model.response.tournament

import com.selvetia.belote.data.model.response.BaseSignalerObject

class TournamentCancelResponse : BaseSignalerObject() {

    /**
     * id of game
     */
    val gameId get() = atIndexAsInt(0)
}
