package com.selvetia.belote.architecture.authgraph

import host.notice
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.databinding.DataBindingUtil
import app.databinding.ForgotPasswordBinding2
import app.databinding.ForgotPasswordBinding4
import app.databinding.ForgotPasswordBinding6
import app.databinding.ForgotUserNameBinding2
import app.databinding.LoginFragmentBinding
import app.databinding.NotificationItemBinding
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.authgraph.login.LoginFragment
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordFragment
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordPinFragment
import com.selvetia.belote.architecture.authgraph.password.forgot.password.PassRecoveryCompletedFragment
import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.helpers.BeloteAccountManager
import app.login.LoginManager
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login screen's links: forgotten user name, and password recovery in three steps with the SMS code. */
@RunWith(RobolectricTestRunner::class)
class ForgotCredentialsScreenTest {

    @Test
    fun `a forgotten user name is refused for an unknown e-mail and sent for a known one`(): Unit = AppHost().use { host ->
        val auth = host.start(AuthActivity::class.java)
        // On this login screen, textRegister is the link that opens the forgotten-user-name form.
        host.click(loginScreen(host, auth).textRegister)
        val form = host.shown(auth, ForgotUserNameFragment::class.java).binding as ForgotUserNameBinding2
        // Next stays off while the field is empty.
        assertFalse(form.nextButton.isEnabled)

        host.type(form.emailOrPhoneInput, "nobody@example.com")
        host.click(form.nextButton)
        // await polls until notice finds a notification text over the activity; the text is the
        // server's refusal message.
        assertEquals("No such client", await { notice(auth) })

        host.type(form.emailOrPhoneInput, "player1@example.com")
        host.click(form.nextButton)
        // A known e-mail ends the flow by returning to the login screen.
        host.shown(auth, LoginFragment::class.java)
    }

    @Test
    fun `password recovery sends a code, refuses a wrong one, takes the code from the SMS even after a pause and signs in anew`() =
        AppHost().use { host ->
            val app = RuntimeEnvironment.getApplication()
            // The permission is granted before the activity starts, so the app can register to
            // receive the SMS broadcast.
            shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS)
            val auth = host.start(AuthActivity::class.java)
            host.click(loginScreen(host, auth).textForgotPassword)
            val ask = host.shown(auth, ForgotPasswordFragment::class.java).binding as ForgotPasswordBinding2
            host.type(ask.inputCode, "player1")
            // inputCode holds the user name here; Next stays off until the e-mail is filled as
            // well.
            assertFalse(ask.nextButton.isEnabled)
            host.type(ask.inputEmail, "player1@example.com")
            host.click(ask.nextButton)

            val pin = host.shown(auth, ForgotPasswordPinFragment::class.java).binding as ForgotPasswordBinding4
            host.type(pin.newPasswordInput, "NewPass123")
            host.type(pin.confirmPasswordInput, "NewPass123")
            // Matching passwords are not enough; submit also needs the code field.
            assertFalse(pin.btnSubmit.isEnabled)
            host.type(pin.codeInput, "000000")
            host.click(pin.btnSubmit)
            // The six zeros are sent and refused by the server, and its reason shows as a notice.
            assertEquals("Wrong recovery code", await { notice(auth) })

            // The app goes to the background and back before the SMS arrives.
            val pinScreen = host.shown(auth, ForgotPasswordPinFragment::class.java)
            // Lowering the fragment's maximum state to STARTED and raising it back to RESUMED
            // stands in for the app going to the background. commitNow applies each step at once,
            // in order.
            listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach { state ->
                pinScreen.parentFragmentManager.beginTransaction().setMaxLifecycle(pinScreen, state).commitNow()
            }
            val code = (100000 + Math.abs("player1".hashCode()) % 900000).toString()
            // The broadcast carries what the platform's SMS parsing reads: a "pdus" array of raw
            // PDUs and the "3gpp" format.
            app.sendBroadcast(
                Intent("android.provider.Telephony.SMS_RECEIVED")
                    .putExtra("pdus", arrayOf<Any>(smsPdu("Belote", "Your Belote code is $code")))
                    .putExtra("format", "3gpp")
            )
            // Waits until the field holds exactly the code, not just any text.
            assertEquals(code, await { pin.codeInput.text.toString().takeIf { it == code } })
            host.click(pin.btnSubmit)

            val done = host.shown(auth, PassRecoveryCompletedFragment::class.java).binding as ForgotPasswordBinding6
            host.click(done.submitButton)
            assertTrue(host.next(auth) is HomeActivity)
            // The stored login data now holds the new password, so a later quick login checks
            // against it.
            assertEquals("NewPass123", LoginManager(BeloteAccountManager.attachTo(auth as androidx.fragment.app.FragmentActivity)).loginData?.password)
        }

    private fun loginScreen(host: AppHost, auth: Activity): LoginFragmentBinding {
        // thirdButton on the auth home opens the login screen.
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.thirdButton)
        return host.shown(auth, LoginFragment::class.java).binding as LoginFragmentBinding
    }

    /** A GSM SMS-DELIVER PDU from the alphanumeric sender [from] with the 7-bit text [text]. */
    private fun smsPdu(from: String, text: String): ByteArray {
        val sender = septets(from)
        val body = septets(text)
        // A GSM deliver PDU: 0x00 means no service-centre address, and 0x04 is the deliver first
        // octet. The sender length counts semi-octets of packed septets, so "Belote" gives
        // (6*7+3)/4 = 11, and 0xD0 marks an alphanumeric sender. Next come the protocol id 0,
        // coding 0 for the 7-bit alphabet, a seven-octet timestamp, and the text length in
        // septets.
        return byteArrayOf(0x00, 0x04, ((from.length * 7 + 3) / 4).toByte(), 0xD0.toByte()) + sender +
            byteArrayOf(0x00, 0x00, 0x62, 0x21, 0x41, 0x91.toByte(), 0x00, 0x00, 0x00, text.length.toByte()) + body
    }

    private fun septets(text: String): ByteArray {
        // Packs characters as 7-bit septets, least significant bit first, in ceil(7n/8) bytes; for
        // example, 6 characters take (42+7)/8 = 6 bytes. Letters, digits and spaces have the same
        // codes in the GSM default alphabet as in ASCII.
        val out = ByteArray((text.length * 7 + 7) / 8)
        text.forEachIndexed { i, c ->
            val bit = i * 7
            // The low bits of the character go in at the current bit offset; toByte drops the bits
            // that fall past this byte.
            out[bit / 8] = (out[bit / 8].toInt() or (c.code shl (bit % 8))).toByte()
            // With an offset above 1, the 7 bits cross into the next byte. For i = 2 the offset is
            // 14 % 8 = 6: 2 bits land in byte 1, and the remaining 5 bits, shifted right by 2,
            // land in byte 2.
            if (bit % 8 > 1) out[bit / 8 + 1] = (out[bit / 8 + 1].toInt() or (c.code shr (8 - bit % 8))).toByte()
        }
        return out
    }

    /** The text of the notification shown over [activity]'s content, if any. */
}
