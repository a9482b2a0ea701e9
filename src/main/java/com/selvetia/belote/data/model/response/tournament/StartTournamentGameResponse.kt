/*
 * Wraps a signaler message whose first argument holds the JSON of a StartTournamentGame.
 */
package com.selvetia.belote.data.model.response.tournament

import app.misc.getGson
import com.selvetia.belote.data.model.response.BaseSignalerObject

class StartTournamentGameResponse: BaseSignalerObject() {
    /**
     * Parsed once, on first access.
     */
    val startTournamentGame by lazy {
        val json = this.atIndexToString(0)
        getGson().fromJson(json, StartTournamentGame::class.java)
    }
}
