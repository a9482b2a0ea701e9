/*
 * Gson maps the JSON keys Finished and Factor onto two nullable fields.
 */
package com.selvetia.belote.data.model.response.takeRisk

import com.google.gson.annotations.SerializedName

data class SpinWinningPosition (

  @SerializedName("Finished" ) val finished : Boolean? = null,
  @SerializedName("Factor"   ) val factor   : Double?    = null

)
