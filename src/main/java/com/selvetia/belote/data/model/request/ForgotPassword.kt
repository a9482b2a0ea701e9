/*
 * Builds a password-recovery request by putting one input string into either email or
 * mobileNumber; recoveryToken and newPassword are set only through the constructor.
 */
package com.selvetia.belote.data.model.request

import app.util.AmountFormatter.isValidEmail

data class ForgotPassword(
    val userName: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null,
    val recoveryToken: String? = null,
    val newPassword: String? = null
) {
    companion object {
        fun from(userName: String?, emailOrPhone: String?): ForgotPassword {
            // Whatever isValidEmail rejects goes to mobileNumber unchecked, so this factory never
            // sets both fields.
            return if (isValidEmail(emailOrPhone)) {
                ForgotPassword(userName = userName, email = emailOrPhone)
            } else {
                ForgotPassword(userName = userName, mobileNumber = emailOrPhone)
            }
        }
    }
}
