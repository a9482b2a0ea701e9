/*
 * Gson model of a belote combination that is shown to players. It turns its integer rank and suit
 * codes into a rank symbol and a suit icon, and its resourceKey into a localized message.
 */
package com.selvetia.belote.data.model.response.game.open

import android.content.Context
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.messageMap
import com.google.gson.annotations.SerializedName

data class OpenBeloteCombinationInfo(
    @SerializedName("combination")
    val combination: Int = 0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("suit")
    val suit: Int = 0,
    @SerializedName("resourceKey")
    val resourceKey: String? = null
) {
    /**
     * The return null inside the Elvis exits before getString is called when resourceKey is null
     * or has no entry in messageMap.
     */
    fun getCombinationMessage(context: Context): String? {
        // A missing or zero resource id yields no message
        return context.getString(messageMap[resourceKey]?.takeIf { it != 0 } ?: return null)
    }

    /**
     * Maps the numeric rank to a Rank and returns its symbol, so the default of 0 also goes
     * through this lookup.
     */
    fun getRankStringRes(): String = Rank.getRankByValue(rank).symbol

    /**
     * Returns the stroke-style icon resource of the Suit matching the numeric suit code.
     */
    fun getRankSuitDrawable() = Suit.getSuitByValue(suit).iconIdResStroke
}
