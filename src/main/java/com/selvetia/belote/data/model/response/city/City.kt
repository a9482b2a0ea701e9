/*
 * Describes one city record usable wherever a Region is expected; every field has a default, so an
 * empty City() is valid.
 */
package com.selvetia.belote.data.model.response.city

import com.selvetia.belote.architecture.homegraph.profile.region.Region
import java.io.Serializable

data class City(
    val id: Int = 0,
    val parentId: Int = 0,
    val typeId: Int = 0,
    val isoCode2: String = "",
    val isoCode3: String = "",
    val countryCode: String = "",
    val path: String = "",
    val state: Int = 0,
    val name: String = "",
    val languageId: String = "",
    val default: Boolean = false,
    val order: Any? = null,
) : Region, Serializable {
    /**
     * Returns the plain name, with no code appended.
     */
    override val nameWithCode: String
        get() = name
}
