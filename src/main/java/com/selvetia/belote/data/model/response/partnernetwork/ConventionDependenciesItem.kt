/*
 * Holds one link between two conventions, with every field nullable and defaulting to null.
 */
package com.selvetia.belote.data.model.response.partnernetwork

data class ConventionDependenciesItem(
    val convention: String? = null,
    val linkedConvention: String? = null,
    val isInverseLink: Boolean? = null,
    val dependencies: String? = null
)
