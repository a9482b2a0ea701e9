/*
 * Describes the client endpoints as a sealed set of request cases. Each case overrides
 * PlatRouting's path, body, HTTP method and parameters. Singleton objects take no input, and data
 * classes carry the payload or parameters for their request. All cases share the "Client/" segment
 * appended to the parent's base path.
 */
package com.selvetia.belote.api

import com.selvetia.belote.api.base.PlatRouting
import com.selvetia.belote.data.model.request.ClientCardPayload
import com.selvetia.belote.data.model.request.FirebaseDataPayload
import com.selvetia.belote.data.model.request.ForgotPassword
import com.selvetia.belote.data.model.request.ForgotUserName
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.request.NotificationStatePayload
import com.selvetia.belote.data.model.request.RegistrationUser
import com.selvetia.belote.data.model.request.ResetPassword
import com.selvetia.belote.data.model.request.Validation
import com.selvetia.belote.data.model.request.profile.EmailPhoneVerification
import com.selvetia.belote.data.model.request.profile.PersonalInfo
import com.github.kittinunf.fuel.core.Method

sealed class ClientRouting : PlatRouting() {

    /**
     * This case has no branch in path, so it uses super.path. It sends GET and has no body.
     */
    object GetClientSymbolBasedOnCriteriabyExchanger : ClientRouting()
    object ClientBalance : ClientRouting()
    /**
     * GetEmailCode, GetPhoneNumberCode and DocumentSettings keep the parent's method and return a
     * null body.
     */
    object GetEmailCode : ClientRouting()
    object GetPhoneNumberCode : ClientRouting()
    object DocumentSettings : ClientRouting()
    object DocumentStatus : ClientRouting()

    data class Validate(val validation: Validation) : ClientRouting()
    data class Login(val login: LoginData) : ClientRouting()
    data class Register(val user: RegistrationUser) : ClientRouting()
    data class UpdateProfile(val info: PersonalInfo) : ClientRouting()
    /**
     * SendRecoveryToken and RecoverPassword wrap the same ForgotPassword type but resolve to
     * different paths: SendRecoveryToken and ForgetPassword.
     */
    data class SendRecoveryToken(val forgotPassword: ForgotPassword) : ClientRouting()
    data class RecoverPassword(val forgotPassword: ForgotPassword) : ClientRouting()
    data class ChangePassword(val changePassword: ResetPassword) : ClientRouting()
    data class RecoverUserName(val forgotUserName: ForgotUserName) : ClientRouting()
    data class ClientCards(val clientCardPayload: ClientCardPayload) : ClientRouting()
    data class VerifyEmail(val emailVerification: EmailPhoneVerification) : ClientRouting()
    data class VerifyPhoneNumber(val phoneVerification: EmailPhoneVerification) : ClientRouting()
    /**
     * Upload data travels through params rather than bodyObj, which returns null for this case.
     */
    data class UploadDocuments(val parameters: List<Pair<String, Any>>) : ClientRouting()
    data class UpdateFirebaseToken(val firebaseDataPayload: FirebaseDataPayload) : ClientRouting()
    data class UpdateNotificationStatus(val notificationStatePayload: NotificationStatePayload) : ClientRouting()

    /**
     * Every case's base path is the parent's base path followed by "Client/".
     */
    override val basePath: String
        get() = "${super.basePath}Client/"

    /**
     * Endpoint names often differ from case names. For example, ChangePassword maps to
     * "ResetPassword" and DocumentStatus to "GetClientKYCStatus". The else branch is reached only
     * by GetClientSymbolBasedOnCriteriabyExchanger.
     */
    override val path: String
        get() = when (this) {
        is Validate -> "ValidateUserParams"
        is Register -> "Register"
        is Login -> "Login"
        is SendRecoveryToken -> "SendRecoveryToken"
        is RecoverPassword -> "ForgetPassword"
        is ClientBalance -> "GetClientBalance"
        is ClientCards -> "GetClientCards"
        is ChangePassword -> "ResetPassword"
        is DocumentStatus -> "GetClientKYCStatus"
        is GetEmailCode -> "SendVerificationCodeToEmail"
        is GetPhoneNumberCode -> "SendVerificationCodeToMobileNumber"
        is VerifyEmail -> "VerifyClientEmail"
        is VerifyPhoneNumber -> "VerifyClientMobileNumber"
        is UpdateProfile -> "ChangeClientProfile"
        is UploadDocuments -> "UploadImageFromClient"
        is RecoverUserName -> "ForgetUserName"
        is DocumentSettings -> "GetPartnerDocumentSettings"
        is UpdateFirebaseToken -> "UpdateClientAppData"
        is UpdateNotificationStatus -> "UpdatePushNotificationState"
        else -> super.path
    }

    /**
     * Returns the wrapped payload for each data class except UploadDocuments. All objects and
     * UploadDocuments fall to else and yield null, so a new payload-carrying case needs a branch
     * here too, or its data is dropped.
     */
    override val bodyObj: Any?
        get() = when (this) {
        is Validate -> validation
        is Login -> login
        is Register -> user
        is SendRecoveryToken -> forgotPassword
        is RecoverPassword -> forgotPassword
        is ChangePassword -> changePassword
        is VerifyEmail -> emailVerification
        is VerifyPhoneNumber -> phoneVerification
        is UpdateProfile -> info
        is RecoverUserName -> forgotUserName
        is ClientCards -> clientCardPayload
        is UpdateFirebaseToken -> firebaseDataPayload
        is UpdateNotificationStatus -> notificationStatePayload
        else -> null
    }

    /**
     * Only these three cases force GET. Every other case, including the parameterless objects,
     * inherits the parent's method.
     */
    override val method: Method
        get() = when (this) {
        is ClientBalance,
        is DocumentStatus,
        is GetClientSymbolBasedOnCriteriabyExchanger -> Method.GET
        else -> super.method
    }

    /**
     * Only UploadDocuments overrides params, returning its list as given. All other cases use the
     * parent's parameters.
     */
    override val params: List<Pair<String, Any>>
        get() = when (this) {
        is UploadDocuments -> parameters
        else -> super.params
    }
}
