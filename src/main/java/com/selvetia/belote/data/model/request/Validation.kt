/*
 * Validation request fields, all private so no code outside the class can read them; partnerId
 * defaults to "2" and every other field to null.
 */
package com.selvetia.belote.data.model.request

data class Validation(
    private val phoneNumber: String? = null,
    private val userName: String? = null,
    private val email: String? = null,
    private val passportId: String? = null,
    private val partnerId: String = "2",
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val birthDate: String? = null,
    private val countryId: Int? = null
)
