/*
 * Response model for one player's result, with display text for the prize and a check for whether
 * the entry belongs to the signed-in user.
 */
package com.selvetia.belote.data.model.response

import app.util.AmountFormatter
import app.login.UserData
import com.google.gson.annotations.SerializedName

data class Award(
    val playerNickName: String,
    val point: Double,
    val isWin: Boolean? = null,
    @SerializedName(value = "PrizePlace", alternate = ["Place"])
    val prizePlace: Int,
    val prize: Double
) {
    /**
     * Positive prizes go through AmountFormatter, while zero or negative prizes fall back to the
     * raw Double text, such as 0.0.
     */
    val prizeFormatted: String
        get() = if (prize > 0) AmountFormatter.formatAmount(prize) else "$prize"

    // The player's nickname holds the user id
    val isMe: Boolean
        get() = playerNickName == UserData.user?.id.toString()
}
