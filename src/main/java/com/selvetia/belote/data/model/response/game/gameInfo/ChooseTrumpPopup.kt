package com.selvetia.belote.data.model.response.game.gameInfo

import json.SerializedName

/**
 * Defaults to false, so an absent isRequired reads as no popup needed.
 */
data class ChooseTrumpPopup(
    @SerializedName("isRequired")
    val isRequired: Boolean = false,
)
