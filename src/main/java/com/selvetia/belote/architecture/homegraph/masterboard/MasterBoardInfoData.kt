/*
 * Holds a player's event count plus two mutable fields defaulting to -1 and 0.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

data class MasterBoardInfoData(val playerEventCount: Int) {
    var totalRequiredQuantityForWin = -1
    var firstNotFinishedItem = 0
}
