/*
 * Bundles the sign-up fields for account registration; user-entered values stay nullable.
 */
package com.selvetia.belote.data.model.request

import com.selvetia.belote.data.prefs.Prefs

/**
 * When languageId is omitted, Prefs.langCode is read anew at each construction.
 */
data class RegistrationUser(
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val countryId: Int?,
    val languageId: String? = Prefs.langCode,
    val documentNumber: String?,
    val documentType: Int?,
    val email: String?,
    val mobileNumber: String?,
    val password: String?,
    val userName: String?,
    val deviceType: Int = 5,
    val partnerId: String = "2",
    val currencyId: String = "AMD"
)
