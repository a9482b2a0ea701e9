/*
 * Wraps the added tournament with its partner ids. Its private setters leave filling to Gson.
 */
package com.selvetia.belote.data.model.response.tournament

import com.google.gson.annotations.SerializedName

class SocketAddedTournament {

    @SerializedName("Tournament")
    var addTournament: AddTournament? = null
        private set

    @SerializedName("PartnerIds")
    var partnerId: List<Int>? = null
        private set
}
