/*
 * Gson model of one jackpot, mapping PascalCase JSON keys such as "PrizeInCoin" onto camelCase
 * properties.
 */
package com.selvetia.belote.data.model.response.initialdata

import com.google.gson.annotations.SerializedName

/**
 * Both prize amounts are var, so they can be changed after parsing.
 */
data class JackpotsDataJsonItem(
    @SerializedName("PrizeInCoin")
    var prizeInCoin: Double? = null,
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("NetworkId")
    val networkId: Int? = null,
    @SerializedName("IsGlobal")
    val isGlobal: Boolean? = null,
    @SerializedName("Prize")
    var prize: Double? = null,
    @SerializedName("Name")
    val name: String? = null
)
