/*
 * Groups three optional ShowButton states read by Gson, for the combination, open-cards and
 * change-card buttons; each defaults to null.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("showCombinationButton")
    val showCombinationButton: ShowButton? = null,
    @SerializedName("openCardsButton")
    val openCardsButton: ShowButton? = null,
    @SerializedName("changeCardButton")
    val changeCardButton: ShowButton? = null,
)
