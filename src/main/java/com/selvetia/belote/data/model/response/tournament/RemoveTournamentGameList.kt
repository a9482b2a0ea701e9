/*
 * Decodes the first signaler argument as JSON into one RemoveTournamentGame, lazily on first
 * access.
 */
package com.selvetia.belote.data.model.response.tournament

import app.misc.getGson
import com.selvetia.belote.data.model.response.BaseSignalerObject

class RemoveTournamentGameList : BaseSignalerObject() {

    val removeTournamentGame by lazy {
        getGson().fromJson(atIndexToString(0), RemoveTournamentGame::class.java)
    }
}
