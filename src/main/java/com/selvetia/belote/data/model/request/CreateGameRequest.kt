/*
 * Carries the parameters of a game-creation request, mostly nullable with null defaults.
 */
package com.selvetia.belote.data.model.request

import app.game.GameDataStore

/**
 * isCoin's default reads GameDataStore.isShowWithCoin anew at each construction that omits it.
 * conventions and conventionsObj are independent and neither is required.
 */
data class CreateGameRequest(
    val networkId: Int? = null,
    val gameTypeId: Int? = null,
    val betInCoin: Double? = null,
    val maxStakeDoubling: Int? = null,
    val conventions: String? = null,
    val conventionsObj: CreateGameConventionsFilter? = null,
    val gameDataChangeParameters: String? = null,
    val satelliteId: Int? = null,
    val localIP: String? = null,
    val isCoin: Boolean = GameDataStore.isShowWithCoin,
    val changeCard: Boolean = false
)
