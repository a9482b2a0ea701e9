/*
 * Maps each verification action to its ClientRouting route. The two code requests return fixed
 * routes, while the two verify calls wrap the submitted EmailPhoneVerification in a new route.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.profile.EmailPhoneVerification

class VerificationRepository {
    fun getUserEmailCode() = ClientRouting.GetEmailCode

    fun getUserPhoneNumberCode() = ClientRouting.GetPhoneNumberCode

    fun verifyUserEmail(verification: EmailPhoneVerification) =
        ClientRouting.VerifyEmail(verification)

    fun verifyUserPhoneNumber(verification: EmailPhoneVerification) =
        ClientRouting.VerifyPhoneNumber(verification)
}
