/*
 * Element type of ConventionsItem.dependencies, pairing an iD with an inverse-link flag, both
 * nullable.
 */
package com.selvetia.belote.data.model.response.partnernetwork

data class DependenciesItem(
    val isInverseLink: Boolean? = null,
    val iD: String? = null
)
