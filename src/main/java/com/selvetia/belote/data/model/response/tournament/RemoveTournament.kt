package com.selvetia.belote.data.model.response.tournament

import com.selvetia.belote.data.model.response.BaseSignalerObject

class RemoveTournament : BaseSignalerObject() {

    /**
     * this is id of removed tournament
     */
    val tournamentId get(): Int = atIndexAsInt(0)
}
