package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * An absent isRequired flag defaults to false.
 */
data class TrumpPopupInfo(
    @b_2("isRequired")
    val isRequired: Boolean = false,
)
