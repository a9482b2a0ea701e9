package com.selvetia.belote.architecture.authgraph.password.forgot.password

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.ForgotPassword

/**
 * Builds the two password recovery routes; no call is sent here.
 */
class ForgotPasswordRepository {

    /** Asks the platform to send a recovery code (by SMS or e-mail) to the player. */
    fun sendRecoveryToken(userName: String?, emailOrPhone: String?) =
        ClientRouting.SendRecoveryToken(ForgotPassword.from(userName, emailOrPhone))

    /** Sets [newPassword] with the recovery code the player received. */
    fun recoverPassword(userName: String?, recoveryToken: String?, newPassword: String?) =
        ClientRouting.RecoverPassword(
            ForgotPassword(userName = userName, recoveryToken = recoveryToken, newPassword = newPassword)
        )
}
