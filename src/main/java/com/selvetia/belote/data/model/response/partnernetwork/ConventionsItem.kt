/*
 * Describes one convention setting and the dependencies it has; every field defaults to null.
 */
package com.selvetia.belote.data.model.response.partnernetwork

data class ConventionsItem(
    val defaultValue: Boolean? = null,
    val convention: String? = null,
    val validValues: Any? = null,
    val dataType: String? = null,
    val dependencies: List<DependenciesItem>? = null,
    val name: Any? = null,
    val excludeScores: List<Int>? = null
)
