/*
 * Holds a tournament's general details as read from JSON through Gson, with every value optional
 * and one derived flag telling whether the tournament carries change-card parameters.
 */
package com.selvetia.belote.data.model.response.tournament.details

import com.google.gson.annotations.SerializedName

/**
 * Each property has a null default, so the class can be built with no arguments, and any key
 * absent from the JSON leaves its property null. The "conventions" key is lowercase, unlike the
 * other keys. Only participantsQuantity is a var, so code holding an instance can update the count
 * after parsing.
 */
data class TournamentGeneralInfo(
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("RebuyInCoin")
    val rebuyInCoin: Double? = null,
    @SerializedName("Rebuy")
    val rebuy: Double? = null,
    @SerializedName("NetworkName")
    val networkName: String? = null,
    @SerializedName("MinPlayersQuantity")
    val minPlayersQuantity: Int? = null,
    @SerializedName("CurrentGamesCount")
    val currentGamesCount: Int? = null,
    @SerializedName("Fee")
    val fee: Double? = null,
    @SerializedName("PrizeInCoin")
    val prizeInCoin: Int? = null,
    @SerializedName("RegistrationInMilliseconds")
    val registrationInMilliseconds: Int? = null,
    @SerializedName("ParticipantsQuantity")
    var participantsQuantity: Int? = null,
    @SerializedName("Prize")
    val prize: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("PrizePlacesQuantity")
    val prizePlacesQuantity: Int? = null,
    @SerializedName("GameTypeId")
    val gameTypeId: Int? = null,
    @SerializedName("MaxRebuyToursQuantity")
    val maxRebuyToursQuantity: Int? = null,
    @SerializedName("MaxPlayersQuantity")
    val maxPlayersQuantity: Int? = null,
    @SerializedName("conventions")
    val conventions: Conventions? = null,
    @SerializedName("GameKindId")
    val gameKindId: Int? = null,
    @SerializedName("StartInMilliseconds")
    val startInMilliseconds: Double? = null,
    @SerializedName("RebuyUntilPrizePlacesTours")
    val rebuyUntilPrizePlacesTours: Boolean? = null,
    @SerializedName("Private")
    val private: Boolean? = null,
    @SerializedName("GameDataChangeParameters")
    val gameDataChangeParameters: List<Any>? = null,
    @SerializedName("FeeInCoin")
    val feeInCoin: Double? = null,
) {
    // Computed on each read from the current list: a null list or an empty list gives false, and a
    // list with one or more entries gives true.
    val withChangeCards: Boolean get() = !gameDataChangeParameters.isNullOrEmpty()
}
