/*
 * Callback contract that hands a clicked card combination row to its listener.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem

interface OnMasterBoardItemClick {
    fun onCardCombinationClick(item: CardsCombinationCaseRowsItem)
}
