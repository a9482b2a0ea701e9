/*
 * onBind returns the binder of one NullAccountAuthenticator per service instance; lazy builds it
 * on the first bind and reuses it for every later bind.
 */
package app.login

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Bound by the account system for the app's account type (res/xml/authenticator.xml), so the
 * app can keep its own AccountManager account; the authenticator itself answers nothing.
 */
class AuthenticatorService : Service() {

    private val authenticator by lazy { NullAccountAuthenticator(this) }

    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder
}
