package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * A null button means it was absent from the payload.
 */
data class Button(
    @b_2("showCombinationButton")
    val showCombinationButton: ShowButton? = null,
    @b_2("openCardsButton")
    val openCardsButton: ShowButton? = null,
    @b_2("changeCardButton")
    val changeCardButton: ShowButton? = null,
)
