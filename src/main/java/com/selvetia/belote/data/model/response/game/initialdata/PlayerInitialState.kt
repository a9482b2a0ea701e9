/*
 * Nickname and rating for one side, used for both the player and the opponent.
 */
package com.selvetia.belote.data.model.response.game.initialdata

import com.google.gson.annotations.SerializedName

data class PlayerInitialState(
    @SerializedName("nickName")
    val nickName: String? = null,

    @SerializedName("rating")
    val rating: Double = 0.0
)
