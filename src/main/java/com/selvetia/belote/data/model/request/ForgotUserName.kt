package com.selvetia.belote.data.model.request

import app.util.AmountFormatter.isValidEmail

/**
 * Request for retrieving a forgotten username.
 */
data class ForgotUserName(
    val email: String? = null,
    val mobileNumber: String? = null
) {
    companion object {
        /**
         * Decides whether the input is an email or phone number.
         */
        fun from(emailOrPhone: String): ForgotUserName {
            // Any string failing the email check, including malformed emails, is sent as a mobile
            // number.
            return if (isValidEmail(emailOrPhone)) {
                ForgotUserName(email = emailOrPhone)
            } else {
                ForgotUserName(mobileNumber = emailOrPhone)
            }
        }
    }
}
