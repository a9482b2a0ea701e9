/*
 * One TopList entry, filled by Gson from the Multiplier, PlayerNickname and WinAmount keys; absent
 * keys stay null.
 */
package com.selvetia.belote.data.model.response.takeRisk

import com.google.gson.annotations.SerializedName

data class TopListItem (

  @SerializedName("Multiplier"     ) val multiplier     : Int?    = null,
  @SerializedName("PlayerNickname" ) val playerNickname : String? = null,
  @SerializedName("WinAmount"      ) val winAmount      : Double? = null

)
