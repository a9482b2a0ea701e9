/*
 * Holds one unit of a case row read by Gson from JSON, with an order, amount, required win
 * quantity and win flag.
 */
package com.selvetia.belote.data.model.response.masterboard

import com.google.gson.annotations.SerializedName

/**
 * Amount and requiredQuantityForWin are non-null with no defaults, so code building this directly
 * must pass both.
 */
data class CardsCombinationCaseRowUnitsItem(

	@field:SerializedName("Order")
	val order: Int? = null,

	@field:SerializedName("Amount")
	val amount: Double,

	@field:SerializedName("RequiredQuantityForWin")
	val requiredQuantityForWin: Int,

	@field:SerializedName("PlayerWon")
	val playerWon: Boolean = false,

	@field:SerializedName("AmountInCurrency")
	val amountInCurrency: Double? = null,

	@field:SerializedName("Id")
	val id: Int? = null,

	@field:SerializedName("CaseRowId")
	val caseRowId: Int? = null
)
