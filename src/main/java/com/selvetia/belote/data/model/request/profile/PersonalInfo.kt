/*
 * Request model for a user's personal profile data: gender, country and region must always be
 * given, and every other field is optional. The birth date is written through PlatformDateAdapter
 * rather than Gson's default date format.
 */
package com.selvetia.belote.data.model.request.profile

import com.selvetia.belote.api.adapters.PlatformDateAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class PersonalInfo(
    val gender: Int,
    val countryId: Int,
    val regionId: Int,
    val languageIsoCode: String? = null,
    val address: String? = null,
    @JsonAdapter(PlatformDateAdapter::class)
    val birthDate: Date? = null,
    val email: String? = null,
    val documentNumber: String? = null,
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val bankName: String? = null,
    val profileLanguageId: String? = null,
    val documentType: Double = 0.0,
)
