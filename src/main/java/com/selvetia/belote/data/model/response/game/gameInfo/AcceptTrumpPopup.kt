package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Absent flag means no trump acceptance is required.
 */
data class AcceptTrumpPopup(
    @b_2("isRequired")
    val isRequired: Boolean = false,
)
