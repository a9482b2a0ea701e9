/*
 * Models one recorded move inside a round's history, read from JSON by Gson. It records who acted,
 * the card played, timings, disconnect flags, dealt and opened cards, trump data and any declared
 * combination. Two computed properties tell apart a classic combination, given as a list of card
 * ids, and an open belote combination, given as a separate object.
 */
package com.selvetia.belote.data.model.response.game.history.detail

import com.selvetia.belote.data.model.response.game.gameInfo.DoubleStakeData
import com.selvetia.belote.data.model.response.game.gameInfo.LastBeat
import com.selvetia.belote.data.model.response.game.gameInfo.Notifications
import com.selvetia.belote.data.model.response.game.gameInfo.PlayerStepInfo
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import com.google.gson.annotations.SerializedName

/**
 * Only doubleStakeData and openBeloteCombination have defaults, which apply when a Step is
 * constructed directly in Kotlin.
 */
data class Step(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("changedCardData")
    val changedCardData: Any,
    @SerializedName("combinationCards")
    val combinationCards: List<Int?>?,
    @SerializedName("doubleStakeData")
    val doubleStakeData: DoubleStakeData? = null,
    @SerializedName("gameTime")
    val gameTime: Int,
    @SerializedName("isOpponentDisconnected")
    val isOpponentDisconnected: Boolean,
    @SerializedName("isPlayer")
    val isPlayer: Boolean,
    @SerializedName("isPlayerDisconnected")
    val isPlayerDisconnected: Boolean,
    @SerializedName("lastBeat")
    val lastBeat: LastBeat?,
    @SerializedName("notifications")
    val notifications: Notifications,
    @SerializedName("openBeloteCombination")
    val openBeloteCombination: OpenBeloteCombinationInfo? = null,
    @SerializedName("opponentDealingCards")
    val opponentDealingCards: List<Int?>?,
    @SerializedName("opponentOpenedCard")
    val opponentOpenedCard: PlayerStepInfo?,
    @SerializedName("playerDealingCards")
    val playerDealingCards: List<Int?>?,
    @SerializedName("playerOpenedCard")
    val playerOpenedCard: PlayerStepInfo?,
    @SerializedName("stepTime")
    val stepTime: Int,
    @SerializedName("trumpData")
    val trumpData: TrumpData
) {
    /**
     * A null list and an empty list both give false. A list whose only entry is null, such as
     * [null], still gives true.
     */
    val hasClassicCombination: Boolean
        get() {
            return !combinationCards.isNullOrEmpty()
        }

    /**
     * This checks only that the object is present, not its contents. It ignores combinationCards,
     * so this flag and hasClassicCombination can both be true at once.
     */
    val hasOpenCombination: Boolean
        get() {
            return openBeloteCombination != null
        }
}
