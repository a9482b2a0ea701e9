/*
 * Gson model of one tournament as the server sends it, keyed by the capitalised JSON names. It is
 * read as the "Tournament" object inside SocketAddedTournament. Prize is an Int, while the other
 * money fields are Doubles.
 */
package com.selvetia.belote.data.model.response.tournament

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * JSON keys that are missing keep these defaults.
 */
data class AddTournament(
    @SerializedName("VerifyKYC") val verifyKYC: Boolean? = null,
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("RebuyInCoin") val rebuyInCoin: Double? = null,
    @SerializedName("Rebuy") val rebuy: Double? = null,
    @SerializedName("PlayerRegisteredByPayment") val playerRegisteredByPayment: Boolean? = null,
    @SerializedName("CurrentTourOrder") val currentTourOrder: Int? = null,
    @SerializedName("Fee") val fee: Double = 0.0,
    @SerializedName("PrizeInCoin") val prizeInCoin: Double? = null,
    @SerializedName("NetworkId") val networkId: Int? = null,
    @SerializedName("OrderCase") val orderCase: Int? = null,
    @SerializedName("Prize") val prize: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("GameTypeId") val gameTypeId: Int? = null,
    @SerializedName("Score") val score: Int? = null,
    @SerializedName("GameKindId") val gameKindId: Int? = null,
    @SerializedName("PlayerPaymentSum") val playerPaymentSum: Double? = null,
    @SerializedName("PlayerInTournament") val playerInTournament: Boolean? = null,
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("PlayerPaymentSumInUserCurrency") val playerPaymentSumInUserCurrency: Double? = null,
    @SerializedName("FeeInCoin") val feeInCoin: Double? = null,
    @SerializedName("StartDateInMilliseconds") val startDateInMilliseconds: Double? = null,
    @SerializedName("TournamentTypeId") val tournamentTypeId: Int? = null
)
