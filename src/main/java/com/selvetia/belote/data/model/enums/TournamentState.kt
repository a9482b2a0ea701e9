package com.selvetia.belote.data.model.enums

/**
 * Action available to the player for a tournament.
 */
internal enum class TournamentState {

    EXIT, RE_BUY, JOIN
}
