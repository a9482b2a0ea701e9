/*
 * Exercises the More tab and the profile screens of a home activity reached by a real login
 * through AppHost under Robolectric. Helpers find views by text or class: row waits for a laid-out
 * RecyclerView row, while viewWithText, findWebView and findList walk the view tree depth first.
 * Menu tests read the navigation controller's current destination and pop back to moreFragment
 * between rows, and started activities and dialogs are read from Robolectric's shadows. sms builds
 * the broadcast of an incoming text for the verification screen, and the profile tests check what
 * UserData and the account manager hold after the server answers.
 */
package com.selvetia.belote.architecture.homegraph

import host.moreTab
import host.texts
import host.notice
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChangePasswordBinding2
import app.databinding.NotificationItemBinding
import app.databinding.PersonalInfoBinding
import app.databinding.VerificationContactBinding
import app.login.UserData
import com.livechatinc.inappchat.ChatWindowActivity
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.country.CountryListFragment
import com.selvetia.belote.architecture.globalgraph.profile.ProfileFragment
import com.selvetia.belote.architecture.globalgraph.web.WebFragment
import com.selvetia.belote.architecture.homegraph.more.DownloadAppDialog
import com.selvetia.belote.architecture.homegraph.more.MoreFragment
import com.selvetia.belote.architecture.homegraph.profile.contantInfo.ContactInfoFragment
import com.selvetia.belote.architecture.homegraph.profile.password.ChangePasswordFragment
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.Gender
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoFragment
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.city.CityListFragment
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationFragment
import com.selvetia.belote.helpers.BeloteAccountManager
import com.selvetia.belote.view.ShapeableTextView
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.choice.ListChoiceSheet
import java.time.Duration

/**
 * The More tab, the companion-app download, the web pages and the profile screens, each from the
 * real login through the bottom-nav tab and the menu rows.
 */
@RunWith(RobolectricTestRunner::class)
class MoreAndProfileTest {

    /**
     * Runs the main-looper tasks due within the next 50 ms by default, so posted layout and
     * navigation work can happen.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The More tab, selected once (a second tap on a selected tab pops its graph). */

    /** The laid-out row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View = await {
        // Idling inside the awaited block gives the list a chance to lay out its rows between
        // tries.
        idle()
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /** The view under [root] whose text is [text]. */
    private fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // Children are searched in order and depth first, so the first matching TextView is
        // returned.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }


    /**
     * Null when the controller has no current destination.
     */
    private fun destination(fragment: MoreFragment) = fragment.findNavController().currentDestination?.id

    @Test
    fun `each row of the more menu opens its screen`() {
        AppHost().use { host ->
            val home = host.login()
            val rows = listOf(
                "Rake race" to R.id.tournamentEventFragment, "Masterboard" to R.id.masterBoard,
                "Withdraw" to R.id.paymentFragment, "Transactions" to R.id.transactions, "Settings" to R.id.settingsFragment
            )
            for ((text, screen) in rows) {
                val more = host.moreTab(home)
                host.click(row(more.binding.itemList, text))
                // The row text is the failure message, naming the row whose screen did not open.
                assertEquals(text, screen, destination(more))
                // Popping back to moreFragment without removing it puts the next loop turn on the
                // menu again.
                more.findNavController().popBackStack(R.id.moreFragment, false)
            }
            var more = host.moreTab(home)
            host.click(more.binding.versionCard)
            host.shown(home, ProfileFragment::class.java)
            more.findNavController().popBackStack(R.id.moreFragment, false)

            more = host.moreTab(home)
            host.click(row(more.binding.itemList, "Call us"))
            // "Call us" starts a dial intent rather than navigating; nextStartedActivity takes it
            // off Robolectric's record.
            val dial = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:+100000000", dial.dataString)

            host.click(row(more.binding.itemList, "Support 24/7"))
            val chat = shadowOf(home).nextStartedActivity
            assertEquals(ChatWindowActivity::class.java.name, chat.component?.className)
            // The chat intent carries the licence, the group and the logged-in client's name and
            // email as extras.
            assertEquals("1", chat.getStringExtra("KEY_LICENCE_NUMBER"))
            assertEquals("1", chat.getStringExtra("KEY_GROUP_ID"))
            assertEquals("Ann Lee", chat.getStringExtra("KEY_VISITOR_NAME"))
            assertEquals("player1@example.com", chat.getStringExtra("KEY_VISITOR_EMAIL"))
        }
    }

    @Test
    fun `logging out after the confirmation leaves for the sign-in screens`() {
        AppHost().use { host ->
            val home = host.login()
            host.click(host.moreTab(home).binding.logout)
            val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // "No" must close the dialog and start nothing, as the peek checks.
            host.click(viewWithText(dialog.window!!.decorView, "No")!!)
            assertFalse(dialog.isShowing)
            assertEquals(null, shadowOf(home).peekNextStartedActivity())

            host.click(host.moreTab(home).binding.logout)
            val confirm = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            host.click(viewWithText(confirm.window!!.decorView, "Yes")!!)
            // next(home) is the activity started from home; after "Yes" it must be the auth
            // screen, with UserData.user cleared.
            assertTrue(host.next(home) is AuthActivity)
            assertEquals(null, UserData.user)
        }
    }

    @Test
    fun `the sport app, not installed, is downloaded from the config's address and handed to the installer`() {
        AppHost().use { host ->
            // FileProvider keeps the roots it read once per process: drop those of an earlier test's files.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            val home = host.login()
            host.click(row(host.moreTab(home).binding.itemList, "Sport"))
            val dialog = host.shown(home, DownloadAppDialog::class.java)
            host.click(dialog.binding.buttonSecondary)

            // Installs from this app are not allowed yet: the installer and then the setting that allows them.
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, await { shadowOf(home).nextStartedActivity }.action)
            // The setting intent was taken off the record first, so this second read yields the
            // installer.
            val install = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.data.toString(), install.data.toString().endsWith(".apk"))
        }
    }

    @Test
    fun `the info buttons open their pages of the rules site`() {
        AppHost().use { host ->
            val home = host.login()
            for (button in listOf("FAQ", "Privacy policy", "Terms and conditions", "Responsible gaming")) {
                val more = host.moreTab(home)
                // error names the button when no view carries its text.
                host.click(viewWithText(more.view!!, button) ?: error("no $button"))
                val page = host.shown(home, WebFragment::class.java)
                // The web view may not be in the page's view yet, so the block yields null until
                // it is.
                val web = await { page.view?.let { findWebView(it) } }
                val url = await { shadowOf(web).lastLoadedUrl }
                // Each page must load a URL under the server's rules path with a query string.
                assertTrue("$button: $url", url.startsWith(host.server.baseUrl() + "rules?"))
                more.findNavController().popBackStack(R.id.moreFragment, false)
            }
        }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Opens the profile hub from the More tab's version card and returns it once shown.
     */
    private fun AppHost.profile(home: HomeActivity): ProfileFragment {
        click(moreTab(home).binding.versionCard)
        return shown(home, ProfileFragment::class.java)
    }

    @Test
    fun `country, city and gender picked on their screens are saved to the profile`() {
        AppHost().use { host ->
            val home = host.login()
            host.click(host.profile(home).binding.thirdStat)
            var info = host.shown(home, PersonalInfoFragment::class.java)
            // Before any change the update button is disabled.
            assertFalse(info.binding.updateBtn.isEnabled)

            host.click(info.binding.country.card)
            val cl = host.shown(home, CountryListFragment::class.java)
            host.click(row(cl.binding.recyclerRegions, "France"))
            info = host.shown(home, PersonalInfoFragment::class.java)
            host.click(info.binding.city.card)
            val cities = await { host.shown(home, CityListFragment::class.java).view?.let { findList(it) } }
            host.tap(row(cities, "Paris"))
            info = host.shown(home, PersonalInfoFragment::class.java)
            host.click(info.binding.gender.card)
            host.click(row(await { host.shown(home, ListChoiceSheet::class.java).view?.let { findList(it) } }, "Male"))
            // The idle lets the picks reach the form's fields before their texts are read.
            idle()
            assertTrue(texts(info.binding.country.root).toString(), "France" in texts(info.binding.country.root))
            assertTrue(texts(info.binding.city.root).toString(), "Paris" in texts(info.binding.city.root))

            host.click(info.binding.updateBtn)
            assertEquals("Profile update success", await { notice(home) })
            val user = UserData.user!!
            // The picks must be saved as country id 2 and region id 20 in the client data.
            assertEquals(listOf(2, 20), listOf(user.countryId, user.regionId))
            assertEquals(Gender.MALE, user.gender)
        }
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** An SMS of the code sender as the system broadcasts it (a GSM SMS-DELIVER PDU, 7-bit text). */
    private fun sms(sender: String, text: String): Intent {
        fun pack(s: String): ByteArray {
            // Each character takes 7 bits, so n characters need ceil(7n / 8) bytes; "Your code is
            // 000000", 19 characters, gives (133 + 7) / 8 = 17 bytes.
            val out = ByteArray((s.length * 7 + 7) / 8)
            s.forEachIndexed { i, c ->
                val bit = i * 7
                val v = c.code and 0x7f
                // The value is shifted to its bit offset in the current byte and toByte keeps only
                // the low 8 bits; the second character starts at bit 7, so only its lowest bit
                // lands in byte 0.
                out[bit / 8] = (out[bit / 8].toInt() or (v shl (bit % 8))).toByte()
                // At offset 0 or 1 all 7 bits fit in the current byte; from offset 2 up the top
                // bits spill into the next byte, shifted right by 8 minus the offset (offset 7
                // leaves 6 bits for it).
                if (bit % 8 > 1) out[bit / 8 + 1] = (out[bit / 8 + 1].toInt() or (v shr (8 - bit % 8))).toByte()
            }
            return out
        }
        // The byte after 0x04 is worked out from the sender's length: (6 * 7 + 3) / 4 = 11 for
        // "Belote".
        val pdu = byteArrayOf(0x00, 0x04, ((sender.length * 7 + 3) / 4).toByte(), 0xD0.toByte()) + pack(sender) +
            byteArrayOf(0x00, 0x00, 0x62, 0x10, 0x41, 0x21, 0x43, 0x00, 0x00, text.length.toByte()) + pack(text)
        // The byte before the packed text is the character count, not the byte count: 19 for the
        // 19-character text whose packed part is 17 bytes.
        return Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp")
    }

    @Test
    fun `the email is verified with the code the sender's SMS brings, and a wrong code is refused`() {
        AppHost().use { host ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS)
            val home = host.login()
            host.click(host.profile(home).binding.secondStat)
            val contact = host.shown(home, ContactInfoFragment::class.java).binding as VerificationContactBinding
            host.click(contact.emailVerifyButton)
            host.shown(home, VerificationFragment::class.java)

            // The expected code is 100000 plus the client's id, "100001" for id 1.
            val code = "${100000 + UserData.user!!.id}"
            // The right code from another sender must be ignored and the wrong code from "Belote"
            // refused, leaving the email unverified.
            home.sendBroadcast(sms("Other", "Your code is $code"))
            home.sendBroadcast(sms("Belote", "Your code is 000000"))
            assertEquals("Verify error", await { notice(home) })
            // assertNotEquals with true passes for a null flag too.
            assertNotEquals(true, UserData.user!!.isEmailVerified)

            home.sendBroadcast(sms("Belote", "Your code is $code"))
            // The takeIf waits past the earlier "Verify error" notice still showing.
            assertEquals("Verify success", await { notice(home)?.takeIf { it == "Verify success" } })
            assertEquals(true, UserData.user!!.isEmailVerified)
            // After success the screen returns to contact info.
            host.shown(home, ContactInfoFragment::class.java)
        }
    }

    @Test
    fun `a typed six-digit code is sent, a shorter one is not`() {
        AppHost().use { host ->
            val home = host.login()
            host.click(host.profile(home).binding.secondStat)
            val contact = host.shown(home, ContactInfoFragment::class.java).binding as VerificationContactBinding
            host.click(contact.emailVerifyButton)
            val screen = host.shown(home, VerificationFragment::class.java).binding
            host.type(screen.codeInput, "10010")
            // Five digits keep the verify button disabled.
            assertFalse(screen.verify.isEnabled)

            host.type(screen.codeInput, "${100000 + UserData.user!!.id}")
            host.tap(screen.verify)
            assertEquals("Verify success", await { notice(home) })
        }
    }

    @Test
    fun `a new password is set only with the right current one`() {
        AppHost().use { host ->
            val home = host.login()
            host.click(host.profile(home).binding.fourthStat)
            val screen = host.shown(home, ChangePasswordFragment::class.java).binding as ChangePasswordBinding2
            host.type(screen.passwordOldEditText, "wrong1")
            host.type(screen.passwordNewEditText, "Secret22")
            host.type(screen.passwordConfirmEditText, "Secret22")
            // With "wrong1" as the current password the submit button stays disabled, though the
            // new password and its confirmation match.
            assertFalse(screen.submitButton.isEnabled)

            host.type(screen.passwordOldEditText, "secret1")
            host.click(screen.submitButton)
            assertEquals("Change password success", await { notice(home) })
            // The new password is read back from the account manager's login data, so the change
            // is kept on the device as well as on the server.
            assertEquals("Secret22", BeloteAccountManager.attachTo(home).getLoginData()!!.password)
            host.shown(home, ProfileFragment::class.java)
        }
    }
}
