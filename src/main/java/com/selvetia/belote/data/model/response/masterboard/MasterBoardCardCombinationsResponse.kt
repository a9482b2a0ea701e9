/*
 * Gson model for the card-combinations response. Each field is nullable and defaults to null, so
 * absent JSON keys leave it null.
 */
package com.selvetia.belote.data.model.response.masterboard

import com.google.gson.annotations.SerializedName

data class MasterBoardCardCombinationsResponse(

    @SerializedName("CardsCombination")
    val cardsCombination: CardsCombination? = null,

    @SerializedName("GameTypeIdles")
    val gameTypeIdles: Any? = null,

    @SerializedName("isUnderConstructionEnabled")
    val isUnderConstructionEnabled: Boolean? = null
)
