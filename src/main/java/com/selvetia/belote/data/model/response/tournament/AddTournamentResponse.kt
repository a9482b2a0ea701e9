/*
 * Lazily decodes the first signaler argument as JSON into a SocketAddedTournament on first access.
 */
package com.selvetia.belote.data.model.response.tournament

import app.misc.getGson
import com.selvetia.belote.data.model.response.BaseSignalerObject

class AddTournamentResponse : BaseSignalerObject() {

    val socketAddedTournament by lazy {
        getGson().fromJson(atIndexToString(0), SocketAddedTournament::class.java)
    }
}
