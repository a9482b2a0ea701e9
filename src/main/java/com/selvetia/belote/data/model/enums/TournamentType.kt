package com.selvetia.belote.data.model.enums

/**
 * Used to compare static const values with received value of tournament type.
 */
internal object TournamentType {

    /**
     * Values must match the received tournament type exactly.
     */
    const val CLASSIC = 1
    const val SIT_AND_GO = 2
}
