/*
 * Starts AuthActivity in a hosted app and checks its home screen. The guest button leaves for
 * HomeActivity, finishes sign-in and records the guest login method. The title opens a language
 * sheet, whose rows come from the config and whose pick is saved and applied.
 */
package com.selvetia.belote.architecture.authgraph.home

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.language.LanguageBottomSheetDialog
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auth home's buttons and the language sheet it opens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class AuthHomeScreenTest {

    @Test
    fun `playing as guest leaves sign-in for home without an account`() = AppHost().use { host ->
        val auth = host.start(AuthActivity::class.java)
        // secondButton is the guest entry.
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.secondButton)

        assertTrue(host.next(auth) is HomeActivity)
        assertTrue(auth.isFinishing)
        // The guest choice is persisted so that later starts know how the player entered.
        assertEquals(LoginMethod.GUEST, Prefs.loginMethod)
    }

    @Test
    fun `the language sheet lists the config's languages and the chosen one is stored and applied`() = AppHost().use { host ->
        Prefs.langCode = "en"
        val auth = host.start(AuthActivity::class.java)
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.titleView)

        val sheet = host.shown(auth, LanguageBottomSheetDialog::class.java)
        val list = sheet.requireView().findViewById<RecyclerView>(com.selvetia.belote.R.id.rvList)!!
        // The list fills after layout, so the test settles and polls until its direct TextView
        // children appear.
        val rows = await { host.settle(1); list.children.map { it as TextView }.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("English", "Armenian"), rows.map { it.text.toString() })

        // The second row, Armenian, maps to the code "hy".
        host.click(rows[1])
        assertEquals("hy", Prefs.langCode)
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // The sheet goes away and the auth activity is destroyed, since the activity must be
        // rebuilt for the new language to apply.
        assertTrue(auth.isDestroyed)
    }
}
