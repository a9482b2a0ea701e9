package com.selvetia.belote.data.model.enums

/**
 * Used to compare static const values with received value of tournament status.
 */
internal object TournamentStatus {

    /**
     * Codes from 1 to 9; values must match the received tournament status exactly.
     */
    const val WAITING = 1
    const val IN_PROCESS = 2
    const val REBUY = 3
    const val REGISTRATION = 4
    const val NO_REBUY = 5
    const val SOON = 6
    const val PRIVATE_TOURNAMENT = 7
    const val FINISHED = 8
    const val CANCELED = 9
}
