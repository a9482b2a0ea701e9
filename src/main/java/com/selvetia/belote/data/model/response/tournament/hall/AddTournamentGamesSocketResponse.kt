package com.selvetia.belote.data.model.response.tournament.hall

import com.selvetia.belote.data.model.response.BaseSignalerObject
import app.misc.getGson

class AddTournamentGamesSocketResponse : BaseSignalerObject() {
    // Parsed on first access from the first signaler argument
    val addTournamentGamesResponse: AddTournamentGamesResponse by lazy {
        // Lazy caches a successful parse, but a malformed payload throws on every access.
        getGson().fromJson(atIndexToString(0), AddTournamentGamesResponse::class.java)
    }
}
