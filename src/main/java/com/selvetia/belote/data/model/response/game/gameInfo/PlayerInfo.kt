/*
 * Holds one player's state from a game-info response, with Gson mapping each @SerializedName JSON
 * key onto its property.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import com.google.gson.annotations.SerializedName

/**
 * Defaults give empty lists for cards, combinationCards and cardsCover but null for validSteps,
 * notifications, combinations and openCards, so only the latter need null checks.
 */
data class PlayerInfo(
    @SerializedName("gameTime")
    val gameTime: Int = 0,
    @SerializedName("cards")
    val cards: List<Int> = ArrayList(),
    @SerializedName("combinationCards")
    val combinationCards: List<Int> = ArrayList(),
    @SerializedName("validSteps")
    val validSteps: List<Int>? = null,
    @SerializedName("stepTime")
    val stepTime: Int = 0,
    @SerializedName("isDisconnected")
    val isDisconnected: Boolean = false,
    @SerializedName("notifications")
    val notifications: Notifications? = null,
    @SerializedName("cardsCover")
    val cardsCover: List<Int> = ArrayList(),
    @SerializedName("combinations")
    val combinations: List<OpenBeloteCombinationInfo>? = null,
    @SerializedName("openCards")
    val openCards: List<Int>? = null
)
