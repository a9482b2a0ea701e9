/*
 * Account authenticator that implements no operation: every method returns null and ignores its
 * arguments and response. It only lets accounts of its type exist in the system store, which must
 * be filled in code.
 */
package app.login

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

class NullAccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {
    /**
     * Returns null, so no add-account flow or intent is offered to the system.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle?  = null

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? = null

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle? = null

    /**
     * No auth token is ever produced here; callers get null instead.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /**
     * No label is provided for any token type.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?
    ): Bundle? = null

    /**
     * Credentials cannot be updated through the system; the request yields null.
     */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null
}
