/*
 * Describes one bet range of a card combination as Gson reads it from JSON: From and To bounds,
 * amounts with their currency counterparts, a win flag and a nested list of
 * CardsCombinationCaseRowsItem.
 */
package com.selvetia.belote.data.model.response.masterboard

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so any key absent from the JSON stays null and each
 * reader must handle that.
 */
data class CardsCombinationBetRangesItem(

    @field:SerializedName("CardsCombinationId")
    val cardsCombinationId: Int? = null,

    @field:SerializedName("Amount")
    val amount: Double? = null,

    @field:SerializedName("CardsCombinationCaseRows")
    val cardsCombinationCaseRows: List<CardsCombinationCaseRowsItem?>? = null,

    @field:SerializedName("AmountInCurrency")
    val amountInCurrency: Double? = null,

    @field:SerializedName("PlayerWon")
    val playerWon: Boolean? = null,

    @field:SerializedName("Id")
    val id: Int? = null,

    @field:SerializedName("From")
    val from: Double? = null,

    @field:SerializedName("To")
    val to: Double? = null,

    @field:SerializedName("TotalSumAmount")
    val totalSumAmount: Double? = null,

    @field:SerializedName("TotalSumAmountInCurrency")
    val totalSumAmountInCurrency: Double? = null
)
