/*
 * Pager and tab positions for the classic page (0) and the sit-and-go page (1).
 */
package com.selvetia.belote.architecture.homegraph.tournament

enum class TournamentType(val value: Int) {
    CLASSIC(0),
    SIT_AND_GO(1)
}
