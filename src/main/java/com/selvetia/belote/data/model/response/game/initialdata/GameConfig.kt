/*
 * Rule options for a game, parsed by Gson and held in InitialState's "gameConfig" field.
 */
package com.selvetia.belote.data.model.response.game.initialdata

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "trump" fills withTrump, so renaming that property alone does not change its
 * mapping. changeCardsPrice is a nullable String and maxStake is a Double, and both default when
 * missing, as every field here does.
 */
data class GameConfig(
    @SerializedName("trump")
    val withTrump: Boolean = false,

    @SerializedName("doubleStake")
    val doubleStake: Boolean = false,

    @SerializedName("twoPointsForCapot")
    val twoPointsForCapot: Boolean = false,

    @SerializedName("withoutCombinations")
    val withoutCombinations: Boolean = false,

    @SerializedName("changeCardsPrice")
    val changeCardsPrice: String? = null,

    @SerializedName("without4CardsAnd100")
    val without4CardsAnd100: Boolean = false,

    @SerializedName("changeCards")
    val changeCards: Boolean = false,

    @SerializedName("onlyTierce")
    val onlyTierce: Boolean = false,

    @SerializedName("maxStake")
    val maxStake: Double = 0.0,

    @SerializedName("withQuanshSur")
    val withQuanshSur: Boolean = false,
)
