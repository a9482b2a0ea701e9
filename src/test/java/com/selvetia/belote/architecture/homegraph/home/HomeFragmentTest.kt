/*
 * Drives the home tab through AppHost from a real start. A guest enters from the auth screen's
 * second button, and a player logs in and picks the password method on the quick-login prompt;
 * each test then finds the shown fragment or dialog and clicks through its binding. Results are
 * read back from Prefs, from Robolectric's record of started activities, from the shared
 * GameDataStore and from the lobby's navigation arguments. Banners, jackpots and hub pushes come
 * from host.server, so a push waits for SocketManager to report a connection first.
 */
package com.selvetia.belote.architecture.homegraph.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.game.GameDataStore
import app.game.SocketManager
import java.time.Duration
import com.google.gson.JsonParser
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragmentArgs
import com.selvetia.belote.architecture.homegraph.quickloginprompt.QuickLoginPromptBottomSheetDialog
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab (the dashboard with the initial data, the quick-login prompt). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun `the first visit asks how to sign in next time, and the choice is kept`() = AppHost().use { host ->
        val home = host.login()
        val prompt = host.shown(home, QuickLoginPromptBottomSheetDialog::class.java)

        // Choosing auto login both stores the method and closes the prompt, which the two checks
        // below cover.
        host.click(prompt.requireView().findViewById<View>(R.id.btnAutoLogin)!!)

        assertEquals(LoginMethod.AUTO, Prefs.loginMethod)
        assertFalse(prompt.isAdded)
    }

    @Test
    fun `banners come from the stand-in, show their pictures, and a tap opens the banner's page`() = AppHost().use { host ->
        val fragment = host.shown(guest(host), HomeFragment::class.java)
        // The pager's first child is taken as the RecyclerView that holds its pages, so its
        // adapter and view holders can be read.
        val pages = fragment.binding.pager.getChildAt(0) as RecyclerView
        // Two banners are expected from the server's data before any page is looked for.
        await { pages.adapter?.itemCount?.takeIf { it == 2 } }
        val banner = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the pager lays out its pages on a frame
            pages.findViewHolderForAdapterPosition(0)?.itemView
        }

        // find returns the first ImageView in the page's tree, searched depth first.
        val image = find(banner) { it is ImageView } as ImageView
        // The banner shows the picture the stand-in serves: an opaque one, not an empty image.
        assertEquals(0xff, Color.alpha(await { (image.drawable as? BitmapDrawable)?.bitmap }.getPixel(0, 0)))
        image.performClick()

        // The click starts a view intent rather than navigating inside the app, so it shows up as
        // the next activity started on the shadow.
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(host.server.baseUrl() + "rules", opened.dataString)
    }

    @Test
    fun `the jackpot carousel shows the initial data's jackpots and the pushed ones`() = AppHost().use { host ->
        val home = player(host)
        val fragment = host.shown(home, HomeFragment::class.java)
        assertEquals("Jackpot", await { fragment.binding.badge.text.toString().takeIf { it.isNotEmpty() } })
        // The jackpot push below travels over the lobby hub, so the test waits for the connection
        // before the server sends it.
        await { SocketManager.isConnected.takeIf { it } }

        host.server.pushLobbyEvent("player1", "updateJackpotsData", 1,
            JsonParser.parseString("""[{"Id":2,"Name":"Mega","Prize":5000.0,"PrizeInCoin":5000.0}]"""))
        // Two jackpots means the pushed Mega was added to the one from the initial data, not put
        // in its place.
        await { GameDataStore.jackpots.value?.takeIf { it.size == 2 } }
        // Each button moves the carousel: the first brings up Mega and the second goes back to
        // Jackpot.
        host.click(fragment.binding.firstButton)

        assertEquals("Mega", await { fragment.binding.badge.text.toString().takeIf { it == "Mega" } })
        host.click(fragment.binding.secondButton)
        assertEquals("Jackpot", fragment.binding.badge.text.toString())
    }

    @Test
    fun `Classic and Open open the lobby of that game type`() = AppHost().use { host ->
        val home = guest(host)
        val fragment = host.shown(home, HomeFragment::class.java)

        // The title opens Classic and the subtitle opens Open; the lobby's bar title is checked
        // against the Classic string.
        host.click(fragment.binding.titleText)
        val classic = host.shown(home, LobbyFragment::class.java)
        assertEquals(GameType.CLASSIC, LobbyFragmentArgs.fromBundle(classic.requireArguments()).gameType)
        assertEquals(home.getString(R.string.classic_belote_text), home.findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        // Back returns to the home fragment so its subtitle can be clicked.
        home.onBackPressedDispatcher.onBackPressed()
        host.click(host.shown(home, HomeFragment::class.java).binding.subtitleText)
        // The Classic lobby may still be found while navigation settles, so the wait skips it by
        // identity and returns only a new lobby.
        val open = await { host.shown(home, LobbyFragment::class.java).takeIf { it !== classic } }
        assertEquals(GameType.OPEN, LobbyFragmentArgs.fromBundle(open.requireArguments()).gameType)
        // No quick-login prompt is open for the guest at this point.
        assertNull(home.supportFragmentManager.fragments.firstOrNull { it is QuickLoginPromptBottomSheetDialog })
    }

    private fun guest(host: AppHost): HomeActivity {
        val auth = host.start(AuthActivity::class.java)
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.secondButton)
        // next returns the activity the auth screen started, which must be HomeActivity.
        return host.next(auth) as HomeActivity
    }

    /** A signed-in player who chose the password method. */
    private fun player(host: AppHost): HomeActivity {
        val home = host.login()
        // The prompt from the first visit is answered here, so tests that use this helper start
        // past it.
        host.click(host.shown(home, QuickLoginPromptBottomSheetDialog::class.java).requireView().findViewById<View>(R.id.btnPass)!!)
        return home
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        // Depth first, pre-order: the view itself is tested before its children, and the first
        // match down any branch is returned at once; null means nothing matched.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
