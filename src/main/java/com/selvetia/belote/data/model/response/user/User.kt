/*
 * Holds a user's account and profile data as parsed from JSON, with custom adapters turning the
 * currency field into a Currency and the birth date into a Date. Nearly every field is nullable or
 * has a default, and many loosely typed ones are declared as Any. The members in the class body
 * compute display values from the stored fields each time they are called, so they always reflect
 * the current field values.
 */
package com.selvetia.belote.data.model.response.user

import com.selvetia.belote.api.adapters.CurrencyDeserializer
import com.selvetia.belote.api.adapters.PlatformDateAdapter
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.Gender
import com.google.gson.annotations.JsonAdapter
import app.util.AmountFormatter.formatDate
import java.util.Currency
import java.util.Date

/**
 * @property id Unique identifier of the user
 * @property passwordChangeRequired Indicates whether password change is Required or not
 */
data class User(

    val id: Int = 0,
    val email: String? = null,
    val isEmailVerified: Boolean? = null,
    @JsonAdapter(CurrencyDeserializer::class)
    val currencyId: Currency? = null,
    val userName: String? = null,
    val password: Any? = null,
    val partnerId: Int? = null,
    val countryId: Int? = null,
    val regionId: Int? = null,
    val gender: Gender? = null,
    @JsonAdapter(PlatformDateAdapter::class)
    val birthDate: Date = Date(),
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: Any? = null,
    val documentNumber: String? = null,
    val documentType: Any? = null,
    val phoneNumber: Any? = null,
    val documentIssuedBy: Any? = null,
    val address: Any? = null,
    val mobileNumber: String? = null,
    val isMobileNumberVerified: Boolean? = null,
    val languageId: String? = null,
    val promoCode: Any? = null,
    val registrationIp: Any? = null,
    val securityQuestionId: Any? = null,
    val securityAnswer: Any? = null,
    val sessionId: Int? = null,
    val creationTime: String? = null,
    val lastUpdateTime: String? = null,
    val securityQestionText: Any? = null,
    val token: String = "",
    val gameToken: String = "",
    val skillGameToken: String = "",
    val emailOrMobile: String? = null,
    val sendMail: Boolean? = null,
    val sendSms: Boolean? = null,
    val callToPhone: Boolean? = null,
    val sendPromotions: Boolean? = null,
    val informedFrom: Any? = null,
    val isDocumentVerified: Boolean? = null,
    val zipCode: String? = null,
    val info: String? = null,
    val categoryId: Int? = null,
    val agentType: Any? = null,
    val categoryName: String? = null,
    val sportClinetId: Int? = null,
    val socialNetworkId: Int? = null,
    val isOnFriendToFriend: Boolean? = null,
    val lineId: Any? = null,
    val popupAfterLogin: Any? = null,
    val popupSubject: Any? = null,
    val isPokerVisible: Boolean? = null,
    val shebaNumber: Any? = null,
    val bankName: Any? = null,
    val bankAccount: Any? = null,
    val idCard: Any? = null,
    val cpfNumber: Any? = null,
    val isApprovedAge: Boolean? = null,
    val addressLine2: Any? = null,
    val addressLine3: Any? = null,
    val regionState: String? = null,
    val documentTypeName: Any? = null,
    val passwordChangeRequired: Boolean? = null,
    val provisionCode: Any? = null,
    val oddDisplay: Any? = null,
    val migratedClientId: Any? = null,
    val lastLoginDate: String? = null,
    val isoCode2: Any? = null,
    val domains: Any? = null,
    val paymentCategoryId: Any? = null,
    val uniqueId: Int? = null,
    val isPlayerRegisteredInGGPoker: Boolean? = null
) {

    // Falls back to "AMD" when no currency is set
    fun getCurrencyCode(): String = currencyId?.currencyCode ?: "AMD"

    // The names are joined with a space, e.g. "Ann" and "Lee" give "Ann Lee"; a null part is left out.
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    // Formats birthDate with AmountFormatter.formatDate. When no birth date is passed to the
    // constructor, the default is the time the object was built, so that time is formatted
    // instead.
    fun getUserBirthDate() = formatDate(birthDate)

    // Rebuilt on every read from uniqueId, e.g. 42 gives "42/1". A null uniqueId is written out by
    // the string template as "null/1".
    val nickName get() =  "$uniqueId/1"
    // True only when gender is exactly Gender.UNSPECIFIED. A null gender compares unequal, so it
    // gives false.
    val needToSetGender
        get() = gender == Gender.UNSPECIFIED
}
