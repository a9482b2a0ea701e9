/*
 * Game history query: a nullable list of game-kind ids plus a date-ordering flag.
 */
package com.selvetia.belote.data.model.request

data class GameHistoryRequest(
    val gameKinds: List<Int>?,
    val orderByDate: Boolean
)
