/*
 * Gson model of one partner game kind; JSON keys must match the property names exactly.
 */
package com.selvetia.belote.data.model.response.initialdata

data class PartnersAllGameKindsItem(
    val gameTypeId: Int? = null,
    val ruleUrl: String? = null,
    val gameTypeIds: List<Int>? = null,
    val gameKindId: Int? = null,
    val name: String? = null
)
