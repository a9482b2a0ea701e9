/*
 * Models a tournament read from the API. Nearly every constructor field is nullable with a null
 * default, and fee defaults to 0.0. Extra mutable properties hold client-side state and timer
 * start times, and isNotStarted reads orderCase to decide whether the tournament has begun.
 */
package com.selvetia.belote.data.model.response.tournament

import com.selvetia.belote.api.adapters.PlatformDateDeserializerWithTimeZone
import com.selvetia.belote.data.model.enums.TournamentState
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Represents a tournament entity with all its properties
 */
data class Tournament(
    val verifyKYC: Boolean? = null,
    var status: Int? = null,
    var rebuyInCoin: Double? = null,
    var rebuy: Double? = null,
    var playerRegisteredByPayment: Boolean? = null,
    val currentTourOrder: Int? = null,
    val fee: Double = 0.0,
    val prizeInCoin: Double? = null,
    val networkId: Int? = null,
    var orderCase: Int? = null,
    val prize: Int? = null,
    val name: String? = null,
    val gameTypeId: Int? = null,
    val score: Int? = null,
    val gameKindId: Int? = null,
    val playerPaymentSum: Double? = null,
    val playerInTournament: Boolean? = null,
    val id: Int? = null,
    val feeInCoin: Double? = null,
    val startDateInMilliseconds: Double? = null,
    var tournamentTypeId: Int? = null,
    val playerPaymentSumInUserCurrency: Double? = null,
    @JsonAdapter(PlatformDateDeserializerWithTimeZone::class)
    val startDate: Date? = null
) {
    /**
     * These are declared outside the constructor, so they are not part of equals, hashCode,
     * toString or copy.
     */
    var state: TournamentState? = null
    var minutesTimerStartTimeInMillis: Long? = null
    var secondsTimerStartTimeInMillis: Long? = null

    /**
     * Checks if the tournament has not started yet
     */
    fun isNotStarted() = orderCase == null || orderCase != ORDER_CASE_STARTED

    companion object {
        /**
         * Only orderCase 2 counts as started, so isNotStarted returns true for null and for any
         * other value, such as 1 or 3.
         */
        private const val ORDER_CASE_STARTED = 2
    }
}
