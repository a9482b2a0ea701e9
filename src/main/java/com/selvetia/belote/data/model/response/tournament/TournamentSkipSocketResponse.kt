/*
 * Exposes a tournament skip signal's payload by position: id, name, tour order, game type and
 * kind.
 */
package com.selvetia.belote.data.model.response.tournament

import com.selvetia.belote.data.model.response.BaseSignalerObject

class TournamentSkipSocketResponse : BaseSignalerObject() {

    val tournamentId get() = atIndexAsInt(0)

    /**
     * Slot 1 is read as a string; the other slots are read as ints, each time a getter is called.
     */
    val tournamentName get() = atIndexAsString(1)

    val tourOrder get() = atIndexAsInt(2)

    val gameTypeId get() = atIndexAsInt(3)

    val gameKindId get() = atIndexAsInt(4)

}
