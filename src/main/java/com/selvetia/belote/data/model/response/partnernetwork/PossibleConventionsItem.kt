/*
 * Holds one possible convention as an immutable value; every property defaults to null.
 */
package com.selvetia.belote.data.model.response.partnernetwork

data class PossibleConventionsItem(
    val defaultValue: Boolean? = null,
    val convention: String? = null,
    val validValues: Any? = null,
    val dataType: String? = null,
    val dependencies: List<DependenciesItem?>? = null,
    val name: Any? = null,
)
