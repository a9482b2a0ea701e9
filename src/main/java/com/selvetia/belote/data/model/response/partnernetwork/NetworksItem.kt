/*
 * Holds one network entry as an immutable value whose every property has a default.
 */
package com.selvetia.belote.data.model.response.partnernetwork

/**
 * Omitted fields read as null, except gameTypeConfigurations, which becomes an empty list, and id,
 * which becomes 0.
 */
data class NetworksItem(
    val autoJoinBets: Any? = null,
    val currencyRateForPlayer: CurrencyRateForPlayer? = null,
    val networkCurrencies: Any? = null,
    val tournamentAllowed: Boolean? = null,
    val isUnderConstruction: Boolean? = null,
    val conventionDependencies: Any? = null,
    val name: String? = null,
    val rake: Int? = null,
    val gameTypeConfigurations: List<GameTypeConfigurationsItem> = emptyList(),
    val gameTableJoinTypeId: Int? = null,
    val gameTypeIdles: List<Any?>? = null,
    val id: Int = 0,
    val autoJoinCurrencyId: Any? = null,
)
