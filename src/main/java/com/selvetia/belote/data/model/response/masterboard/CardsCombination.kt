/*
 * Holds one card combination as Gson reads it from a JSON response, with each annotated field
 * taking the value of its named key. Its bet ranges arrive as a nested list of
 * CardsCombinationBetRangesItem.
 */
package com.selvetia.belote.data.model.response.masterboard

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON leaves null.
 * selectedItemPosition has no SerializedName, so Gson matches it by its field name. Being a var
 * that starts at 0, it can be changed after parsing.
 */
data class CardsCombination(

    @field:SerializedName("StartDate")
    val startDate: String? = null,

    @field:SerializedName("GameTypes")
    val gameTypes: Any? = null,

    @field:SerializedName("ShowAfterEndDate")
    val showAfterEndDate: String? = null,

    @field:SerializedName("CardsCombinationBetRanges")
    val cardsCombinationBetRanges: List<CardsCombinationBetRangesItem?>? = null,

    @field:SerializedName("GameKindId")
    val gameKindId: Int? = null,

    @field:SerializedName("Enabled")
    val enabled: Boolean? = null,

    @field:SerializedName("PlatformPartner")
    val platformPartner: Any? = null,

    @field:SerializedName("Id")
    val id: Int? = null,

    @field:SerializedName("Dimension")
    val dimension: Int? = null,

    @field:SerializedName("EndDate")
    val endDate: String? = null,

    @field:SerializedName("Name")
    val name: String? = null,

    var selectedItemPosition: Int = 0
)
