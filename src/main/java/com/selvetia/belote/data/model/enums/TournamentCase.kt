/*
 * Integer codes for tournament cases, split before the start by whether the player is involved.
 */
package com.selvetia.belote.data.model.enums

internal object TournamentCase {

    const val NOT_STARTED_AND_PLAYER_INVOLVED = 1

    const val STARTED = 2

    const val NOT_STARTED_AND_PLAYER_NOT_INVOLVED = 3

    const val FINISHED = 4
}
