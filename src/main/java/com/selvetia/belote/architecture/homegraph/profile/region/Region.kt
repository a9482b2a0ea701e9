/*
 * Shared contract for selectable regions, exposing a searchable display name.
 */
package com.selvetia.belote.architecture.homegraph.profile.region

interface Region {
    val nameWithCode: String
}
