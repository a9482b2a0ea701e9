/*
 * Holds one game-data-change configuration for a game type and network, with item percentages and
 * an enabled flag, all nullable.
 */
package com.selvetia.belote.data.model.response.partnernetwork

data class GameDataChangeConfigurationsItem(
    val gameTypeId: Int? = null,
    val options: String? = null,
    val twoItemsPercent: Int? = null,
    val itemsQuantityOptionId: Int? = null,
    val enabled: Boolean? = null,
    val networkId: Int? = null,
    val gameDataChangeTypeId: Int? = null,
    val oneItemPercent: Int? = null
)
