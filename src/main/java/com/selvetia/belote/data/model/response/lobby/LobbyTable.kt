/*
 * Holds one lobby table as a plain data holder, where every field is nullable and defaults to
 * null, so an absent value simply stays null.
 */
package com.selvetia.belote.data.model.response.lobby

/**
 * The fields typed Any? take whatever value arrives, so callers must check or cast them before
 * use.
 */
data class LobbyTable(
    val opponentNickname: Any? = null,
    val status: Int? = null,
    val conventions: Conventions? = null,
    val ownerNickname: String? = null,
    val maxStakeDoubling: Int? = null,
    val networkId: Int? = null,
    val firstPlayerScore: Any? = null,
    val gameBet: Int? = null,
    val gameTypeId: Int? = null,
    val opponentId: Any? = null,
    val gameTableId: Int? = null,
    val ownerId: Int? = null,
    val winInCoin: Double? = null,
    val gameBetInCoin: Int? = null,
    val gameDataChangeParameters: List<GameDataChangeParametersItem?>? = null,
    val win: Double? = null,
    val secondPlayerScore: Any? = null,
    val gameId: Any? = null
)
