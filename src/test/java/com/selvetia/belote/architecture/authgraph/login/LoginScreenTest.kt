package com.selvetia.belote.architecture.authgraph.login

import host.notice
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFragmentBinding
import app.databinding.NotificationItemBinding
import app.databinding.QuickLoginBinding2
import app.login.AuthenticatorService
import app.login.UserData
import com.selvetia.belote.R
import com.selvetia.belote.architecture.QuickLoginContract
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginFragment
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** Sign-in with user name and password, and quick re-login with the stored account. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun `signing in stores the account for the app's authenticator and opens home`() = AppHost().use { host ->
        host.login()

        assertEquals("player1", UserData.user?.userName)
        // The stored game token is the launch token with its type, not the one from login.
        assertTrue(UserData.user?.gameToken.orEmpty().startsWith("Bearer acc-"))
        // Password sign-in leaves the method NOT_SET; only the guest path records GUEST.
        assertEquals(LoginMethod.NOT_SET, Prefs.loginMethod)
        val app = RuntimeEnvironment.getApplication()
        // single() also requires that exactly one account was added.
        val account = AccountManager.get(app).accounts.single()
        assertEquals("player1", account.name)
        assertEquals("secret1", AccountManager.get(app).getPassword(account))
        // The account's type is the one the authenticator service declares to the account system.
        val authenticator = app.packageManager.queryIntentServices(
            Intent("android.accounts.AccountAuthenticator").setPackage(app.packageName), PackageManager.GET_META_DATA
        ).single().serviceInfo
        assertEquals(AuthenticatorService::class.java.name, authenticator.name)
        // The service's metadata points at an XML resource; the parser reads its root element.
        val xml = app.resources.getXml(authenticator.metaData.getInt("android.accounts.AccountAuthenticator"))
        // Skips the document start so that the attributes read below belong to the root tag.
        while (xml.eventType != XmlPullParser.START_TAG) xml.next()
        assertEquals(account.type, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))
        // A non-null binder shows that the account system can connect to the service.
        assertNotNull(Robolectric.buildService(AuthenticatorService::class.java).create().get().onBind(Intent()))
    }

    @Test
    fun `next stays off until both fields are filled and a refused login shows the server's reason`() = AppHost().use { host ->
        val auth = host.start(AuthActivity::class.java)
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.thirdButton)
        val login = host.shown(auth, LoginFragment::class.java).binding as LoginFragmentBinding
        // buttonRegister is this form's Next button; it stays off until both the user name and the
        // password are filled.
        assertFalse(login.buttonRegister.isEnabled)
        host.type(login.userNameInput, "player1")
        assertFalse(login.buttonRegister.isEnabled)
        host.type(login.passwordInput, "wrong")

        host.click(login.buttonRegister)

        assertEquals("Wrong username or password", await { notice(auth) })
        // A refused login neither starts an activity nor saves an account.
        assertNull(shadowOf(auth).nextStartedActivity)
        assertTrue(AccountManager.get(auth).accounts.isEmpty())
    }

    @Test
    fun `re-login checks the stored password on the device, then signs in and hands back success`() = AppHost().use { host ->
        host.login().finish()
        val intent = QuickLoginContract().createIntent(RuntimeEnvironment.getApplication(), Unit)
        val auth = host.launch(AuthActivity::class.java, intent)
        val quick = host.shown(auth, QuickLoginFragment::class.java).binding as QuickLoginBinding2

        host.type(quick.passwordInput, "wrong")
        host.click(quick.nextButton)
        // The message is the app's own password error and not a server notice, because the typed
        // password is compared with the stored one on the device.
        assertEquals(auth.getString(R.string.error_password), await { notice(auth) })
        assertFalse(auth.isFinishing)

        host.type(quick.passwordInput, "secret1")
        host.click(quick.nextButton)
        // await waits while the block returns null, so this loops until the activity finishes.
        await { if (auth.isFinishing) true else null }
        // parseResult turns the result code and intent into true only for a successful re-login.
        assertTrue(QuickLoginContract().parseResult(shadowOf(auth).resultCode, shadowOf(auth).resultIntent))
    }

    @Test
    fun `quick login offers signing in as another user`() = AppHost().use { host ->
        host.login().finish()
        // With a stored account, a plain start opens quick login and not the auth home.
        val auth = host.start(AuthActivity::class.java)
        val quick = host.shown(auth, QuickLoginFragment::class.java).binding as QuickLoginBinding2

        // titleText switches to the full login form with an empty user name, so a different player
        // can sign in.
        host.click(quick.titleText)

        val login = host.shown(auth, LoginFragment::class.java).binding as LoginFragmentBinding
        assertEquals("", login.userNameInput.text.toString())
    }

    /** The text of the notification shown over [activity]'s content, if any. */
}
