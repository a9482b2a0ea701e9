package com.selvetia.belote.architecture.notification

/**
 * What a game notification tells about the game: its points ([score]), move and extra time
 * ([time], in that order), and for a tournament game its type and tour.
 */
data class GameParams(
    val score: Int? = null,
    val time: Pair<Int?, Int?>? = null,
    val isTournament: Boolean = false,
    val gameTypeId: Int? = null,
    val tournamentTour: Int? = null,
)
