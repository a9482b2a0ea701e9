/*
 * Describes one game type's settings: allowed times, points, bet limits, conventions and data
 * change configurations.
 */
package com.selvetia.belote.data.model.response.partnernetwork

/**
 * Unlike the other properties, gameTypeId is non-null and defaults to 0, so an omitted id reads as
 * 0 rather than null.
 */
data class GameTypeConfigurationsItem(
    val order: Int? = null,
    val gameTypeId: Int = 0,
    val conventions: List<ConventionsItem>? = null,
    val stakeDoublingLimit: Int? = null,
    val extraTimes: List<Int>? = null,
    val moveTimes: List<Int>? = null,
    val minGameBet: Double? = null,
    val gamePoints: List<Int>? = null,
    val gameKindId: Int? = null,
    val maxGameBet: Double? = null,
    val gameDataChangeConfigurations: List<GameDataChangeConfigurationsItem>? = null,
    val quickFilter: Any? = null
)
