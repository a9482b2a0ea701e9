/*
 * Tournament list filter where only gameKindsIds is required, and the paging and other filters
 * default to null.
 */
package com.selvetia.belote.data.model.request

data class TournamentRequest(
    val networksIds: List<Int>? = null,
    val gameKindsIds: List<Int>,
    val fromRowNumber: Int? = null,
    val pageItemsCount: Int? = null,
    val type: Int? = null
)
