/*
 * Gson fills this from the JSON keys TopList, GameKind, Amount and NetworkId.
 */
package com.selvetia.belote.data.model.response.takeRisk

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null; only amount can be reassigned.
 */
data class LuckySpinWinners (

  @SerializedName("TopList"    ) val topList    : List<TopListItem>? = null,
  @SerializedName("GameKind"   ) val gameKind   : String?       = null,
  @SerializedName("Amount"     ) var amount     : Double?           = null,
  @SerializedName("NetworkId") val networkId: Int? = null
)
