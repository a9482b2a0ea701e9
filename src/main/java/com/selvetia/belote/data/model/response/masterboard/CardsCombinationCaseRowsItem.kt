/*
 * Holds one Gson-mapped row of a card-combination case and derives progress data from its units.
 * The masterBoardInfoData getter computes that data on first read and caches it.
 * getAllRequiredQuantityForWin then uses it to pick the requirement of the first unfinished unit.
 */
package com.selvetia.belote.data.model.response.masterboard

import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardInfoData
import com.google.gson.annotations.SerializedName

data class CardsCombinationCaseRowsItem(

    @SerializedName("Amount")
    val amount: Double = 0.0,

    @SerializedName("CardsCombinationCaseRowUnits")
    val cardsCombinationCaseRowUnits: List<CardsCombinationCaseRowUnitsItem>? = null,

    @SerializedName("AmountInCurrency")
    val amountInCurrency: Double? = null,

    @SerializedName("PlayerWon")
    val playerWon: Boolean = false,

    @SerializedName("CaseId")
    val caseId: String? = null,

    @SerializedName("PlayerEventCount")
    val playerEventCount: Int = 0,

    @SerializedName("Id")
    val id: Int? = null,

    @SerializedName("RangeId")
    val rangeId: Int? = null
) {

    /**
     * Declared in the class body, so the generated equals, hashCode, toString and copy leave it
     * out, and a copied row recomputes it.
     */
    var masterBoardInfoData: MasterBoardInfoData? = null
        get() {
            return field ?: calculateMasterBoardInfoData(this)
        }

    private fun calculateMasterBoardInfoData(rowsItem: CardsCombinationCaseRowsItem): MasterBoardInfoData {
        val masterBoardInfo = MasterBoardInfoData(playerEventCount)
        var haveNotFinishedItems = false
        rowsItem.cardsCombinationCaseRowUnits?.let { rowUnits ->
            var allRequiredQuantity = 0
            for (rowUnitItem in rowUnits) {
                allRequiredQuantity += rowUnitItem.requiredQuantityForWin
                // A unit is unfinished when its requirement exceeds playerEventCount, and only the
                // first such unit with a non-null order is recorded. For example, requirements 3,
                // 5 and 8 with orders 0, 1 and 2 and playerEventCount 4 give firstNotFinishedItem
                // 1 and a total of 16.
                if (rowUnitItem.order != null && rowUnitItem.requiredQuantityForWin > rowsItem.playerEventCount.toInt() && !haveNotFinishedItems) {
                    haveNotFinishedItems = true
                    masterBoardInfo.firstNotFinishedItem = rowUnitItem.order
                }
            }
            if (!haveNotFinishedItems) {
                // When every unit is reached, the last index is used. An empty list gives -1,
                // which getOrNull later turns into 0.
                masterBoardInfo.firstNotFinishedItem = rowsItem.cardsCombinationCaseRowUnits.size - 1
            }
            masterBoardInfo.totalRequiredQuantityForWin = allRequiredQuantity
        }
        this.masterBoardInfoData = masterBoardInfo
        return masterBoardInfo
    }

    fun getAllRequiredQuantityForWin(): Int {
        // firstNotFinishedItem is used as a list index, so an index outside the list size gives
        // 0 here.
        return masterBoardInfoData?.let { masterBoardData ->
            cardsCombinationCaseRowUnits?.getOrNull(masterBoardData.firstNotFinishedItem)?.requiredQuantityForWin?.let {
                return@let it
            }
        } ?: 0
    }
}
