/*
 * Filter and paging body for a lobby tables query, serialized with Gson. Every field is nullable
 * and defaults to null, so callers set only the criteria they need.
 */
package com.selvetia.belote.data.model.request

import com.selvetia.belote.data.model.response.lobby.Conventions

import com.google.gson.annotations.SerializedName

/**
 * The Json-suffixed fields take strings the caller has already encoded, while gameTypes is a plain
 * list. fromRowNumber and pageItemsCount together select one page of rows. Each SerializedName
 * repeats its property name, so renaming a property keeps its JSON key.
 */
data class LobbyTablesRequest(
    @SerializedName("extraTimesJson")
    val extraTimesJson: String? = null,
    @SerializedName("gameTypesJson")
    val gameTypesJson: String? = null,
    @SerializedName("moveTimesJson")
    val moveTimesJson: String? = null,
    @SerializedName("gameTypes")
    val gameTypes: List<Int>? = null,
    @SerializedName("minStake")
    val minStake: Int? = null,
    @SerializedName("gameKindId")
    val gameKindId: Int? = null,
    @SerializedName("fromRowNumber")
    val fromRowNumber: Int? = null,
    @SerializedName("pageItemsCount")
    val pageItemsCount: Int? = null,
    @SerializedName("gamePointsJson")
    val gamePointsJson: String? = null,
    @SerializedName("networksJson")
    val networksJson: String? = null,
    @SerializedName("conventionsFilter")
    val conventionsFilter: Conventions? = null,
    @SerializedName("withGameDataChange")
    val withGameDataChange: Boolean? = null,
    @SerializedName("maxStake")
    val maxStake: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
)
