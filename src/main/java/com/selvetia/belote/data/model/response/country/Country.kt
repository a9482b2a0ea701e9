/*
 * Holds a country's identifiers and name as a Region; nameWithCode adds a plus sign to the dialing
 * code, so name "France" with countryCode "33" gives "France (+33)".
 */
package com.selvetia.belote.data.model.response.country

import com.selvetia.belote.architecture.homegraph.profile.region.Region
import java.io.Serializable

data class Country(
    val id: Int = 0,
    val isoCode: String = "",
    val countryCode: String = "",
    val name: String = "",
    val languageId: String = ""
) : Region, Serializable {

    val countryCodeWithPlus: String
        get() = "+$countryCode"

    /**
     * Matches countryCode exactly, so a code stored with a leading plus or spaces would not match.
     */
    val isArmenia: Boolean
        get() = countryCode == "374"

    override val nameWithCode: String
        get() = "$name ($countryCodeWithPlus)"
}
