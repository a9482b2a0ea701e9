/*
 * Holds one game-data change parameter decoded from a table payload's JSON list. Every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.selvetia.belote.data.model.response.lobby

data class GameDataChangeParametersItem(
	val typeId: Int? = null,
	val percentOfPrizeTour: Any? = null,
	val isEnabled: Boolean? = null,
	val caseName: Any? = null,
	val caseId: Int? = null,
	val baseAmountForTournament: Any? = null,
	val changesQuantity: Int? = null,
	val percentOfNotPrizeTour: Any? = null,
	val gameTableId: Any? = null,
	val gameDataChangeInfo: Any? = null,
	val itemsQuantity: Int? = null,
	val id: Int? = null,
	val gameDataChangePriceInCoin: Any? = null,
	val gameDataChangePrice: Any? = null
)
