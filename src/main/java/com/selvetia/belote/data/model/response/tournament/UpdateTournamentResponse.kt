/*
 * Decodes the signal's first payload entry into an UpdateTournament using Gson.
 */
package com.selvetia.belote.data.model.response.tournament

import app.misc.getGson
import com.selvetia.belote.data.model.response.BaseSignalerObject

class UpdateTournamentResponse : BaseSignalerObject() {

    /**
     * Lazy, so the JSON is parsed once, on first access.
     */
    val tournamentUpdatedData: UpdateTournament by lazy {
        getGson().fromJson(atIndexToString(0), UpdateTournament::class.java)
    }
}
