/*
 * Gson maps the wire values "1" to "4" onto these tournament states, in declared order.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The status of the tournament
 */
enum class TournamentEventStatus {
    @SerializedName("1")
    IN_PROGRESS,

    @SerializedName("2")
    SOON,

    @SerializedName("3")
    ENDED,

    @SerializedName("4")
    CANCELED
}
