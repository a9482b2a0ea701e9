/*
 * Gson-mapped trump entry: an "isPlayer" flag and an integer trump code.
 */
package com.selvetia.belote.data.model.response.game.history.detail

import com.google.gson.annotations.SerializedName

data class TrumpData(
    @SerializedName("isPlayer")
    val isPlayer: Boolean,

    @SerializedName("trump")
    val trump: Int
)
