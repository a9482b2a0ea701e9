/*
 * Holds the rule settings of a tournament, which Gson fills from a JSON object whose capitalized
 * keys are given by each SerializedName. A key missing from the JSON leaves its field null.
 */
package com.selvetia.belote.data.model.response.tournament.details

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys only through the SerializedName strings, so a Kotlin property can be
 * renamed freely, but editing a key string stops that value from being read.
 */
data class Conventions(
    @SerializedName("OnlyTierce")
    val onlyTierce: Boolean? = null,
    @SerializedName("WithRating")
    val withRating: Boolean? = null,
    @SerializedName("WithoutFourCards")
    val withoutFourCards: Boolean? = null,
    @SerializedName("ExtraTime")
    val extraTime: Int? = null,
    @SerializedName("GamePoints")
    val gamePoints: Int? = null,
    @SerializedName("DoubleScoreForKaput")
    val doubleScoreForKaput: Boolean? = null,
    @SerializedName("WithoutCombination")
    val withoutCombination: Boolean? = null,
    @SerializedName("ShowToGuest")
    val showToGuest: Boolean? = null,
    @SerializedName("Incognito")
    val incognito: Boolean? = null,
    @SerializedName("Boy")
    val boy: Boolean? = null,
    @SerializedName("MoveTime")
    val moveTime: Int? = null
)
