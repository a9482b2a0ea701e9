/*
 * Bundles the game setup choices, including networks, conventions and convention dependencies,
 * into one immutable value.
 */
package com.selvetia.belote.data.model.response.partnernetwork

/**
 * Every property defaults to null, so an instance can be built from any subset of fields;
 * possibleQuickFilters is typed Any? and accepts a value of any shape.
 */
data class GamePartnerNetwork(
    val playerCurrencyId: String? = null,
    val possibleExtraTimes: List<Int>? = null,
    val networks: List<NetworksItem>? = null,
    val possibleGamePoints: List<Int>? = null,
    val possibleGameTypes: List<Int>? = null,
    val possibleGameKinds: List<Int>? = null,
    val possibleQuickFilters: Any? = null,
    val possibleMoveTimes: List<Int>? = null,
    val possibleConventions: List<PossibleConventionsItem>? = null,
    val conventionDependencies: List<ConventionDependenciesItem>? = null
)
