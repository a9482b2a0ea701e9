/*
 * Maps each tournament details tab to its pager index, from 0 to 3.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details

enum class TabPosition(val value: Int) {
    GENERAL(0), PRIZES(1), PLAYERS(2), HALL(3)
}
