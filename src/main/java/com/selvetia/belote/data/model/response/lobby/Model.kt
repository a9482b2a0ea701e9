/*
 * Holds game tables as nullable nested lists, with an optional total count.
 */
package com.selvetia.belote.data.model.response.lobby

data class Model(
    val gameTables: List<List<GameTable?>?>? = null,
    val gameTablesTotalCount: Int? = null
)
