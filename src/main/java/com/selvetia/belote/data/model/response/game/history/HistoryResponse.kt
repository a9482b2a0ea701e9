/*
 * Wraps the history reply; only gameHistoryList holds typed games, and every field may be null.
 */
package com.selvetia.belote.data.model.response.game.history

data class HistoryResponse(
    val networksData: Any? = null,
    val partnerAllGameKindIds: Any? = null,
    val gameTypeIdles: Any? = null,
    val gameHistoryList: List<History>? = null,
    val partnerGameTypesIds: List<Int>? = null
)
