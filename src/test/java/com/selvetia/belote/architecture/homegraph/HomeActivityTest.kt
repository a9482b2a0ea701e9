/*
 * Tests the HomeActivity shell: the balance header and bottom bar, balance polling, the
 * session-replaced dialog, push acknowledgement, lobby hub notices about games and tournaments,
 * and the no-internet dialog. Each test signs in through loggedIn, which also answers the
 * quick-login prompt, then drives the app through the test server: it changes balances, seeds
 * tables and games, or pushes lobby events to player1. Time-based behaviour is reached by
 * advancing the main looper's clock with idleFor, and anything asynchronous is read inside await.
 */
package com.selvetia.belote.architecture.homegraph

import host.openedBoard
import host.notice
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NotificationBinding
import app.databinding.NotificationItemBinding
import app.game.GameDataStore
import app.game.SocketManager
import app.login.UserData
import app.misc.buildRequest
import com.google.android.material.button.MaterialButton
import com.selvetia.belote.R
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.homegraph.home.HomeFragment
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentFragment
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.quickloginprompt.QuickLoginPromptBottomSheetDialog
import com.selvetia.belote.architecture.splashgraph.SplashActivity
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.helpers.BeloteAccountManager
import com.selvetia.belote.view.LoaderView
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.gson.JsonParser
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home shell: toolbar, tabs, polling, push, hub notices, session conflict, connectivity. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * The header is the btnEnd MaterialButton; it shows the balance once loaded.
     */
    @Test
    fun `the balance header opens the deposit page full screen and the bottom bar swaps tab graphs`() = AppHost().use { host ->
        val home = loggedIn(host)
        val header = home.findViewById<MaterialButton>(R.id.btnEnd)!!
        assertEquals("500 AMD", await { header.text.toString().takeIf { it.isNotEmpty() } })

        host.click(header)

        host.shown(home, PaymentFragment::class.java)
        // The deposit page opened from the header hides the bottom bar.
        assertFalse(home.binding.bnv.isShown)

        // Selecting a tab from code is followed by an idle so the swap of tab graphs runs.
        home.binding.bnv.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.more, home.binding.bnv.selectedItemId)
        // Switching to the More tab brings the bottom bar back.
        assertTrue(home.binding.bnv.isShown)
    }

    @Test
    fun `the home tab tapped again from the lobby goes back to home`() = AppHost().use { host ->
        val home = loggedIn(host)
        // Tapping the home screen's title opens the lobby inside the home tab's graph.
        host.click(host.shown(home, HomeFragment::class.java).binding.titleText)
        host.shown(home, LobbyFragment::class.java)

        home.binding.bnv.selectedItemId = R.id.home
        shadowOf(Looper.getMainLooper()).idle()

        // The primary navigation fragment is the current tab's NavHostFragment, and its current
        // destination must be home again.
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.homeFragment, tab.navController.currentDestination?.id)
    }

    @Test
    fun `a guest's header offers sign-in`() = AppHost().use { host ->
        val auth = host.start(AuthActivity::class.java)
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.secondButton)
        val home = host.next(auth) as HomeActivity
        val header = home.findViewById<MaterialButton>(R.id.btnEnd)!!
        // A guest's header shows the log_in text instead of a balance.
        assertEquals(home.getString(R.string.log_in), header.text.toString())

        host.click(header)

        // Tapping the guest header starts the AuthActivity.
        assertEquals(AuthActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun `the header follows the polled balance`() = AppHost().use { host ->
        val home = loggedIn(host)
        val header = home.findViewById<MaterialButton>(R.id.btnEnd)!!
        await { header.text.toString().takeIf { it == "500 AMD" } }

        host.server.setBalance("player1", 750.0)
        // The balance changes on the server, then the main looper's clock moves ten seconds so
        // scheduled polling can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        // Waits for the header to change from the old value; it must then read the new balance.
        assertEquals("750 AMD", await { header.text.toString().takeIf { it != "500 AMD" } })
    }

    @Test
    fun `a sign-in on another device asks, and cancel signs out to the splash`() = AppHost().use { host ->
        val home = loggedIn(host, LoginMethod.AUTO)

        val dialog = signInElsewhere(host)
        host.click(dialog.button(home.getString(R.string.another_device_login_cancel_message)))

        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // Cancelling clears the signed-in user and sets the stored login method to GUEST.
        assertNull(UserData.user)
        assertEquals(LoginMethod.GUEST, Prefs.loginMethod)
        // Signing out drops the lobby-hub handlers.
        assertFalse(SocketManager.callbacks.containsKey("makeOwnerGameTableBusy"))
    }

    @Test
    fun `continue signs in again on this device`() = AppHost().use { host ->
        val home = loggedIn(host, LoginMethod.AUTO)
        // The token before the conflict, so the sign-in that follows can be told apart.
        val oldToken = UserData.user!!.token

        val dialog = signInElsewhere(host)
        host.click(dialog.button(home.getString(R.string.button_text_continue)))

        // A changed token shows that continuing signed in again.
        await { UserData.user?.token?.takeIf { it != oldToken } }
        assertFalse(dialog.isShowing)
        host.server.setBalance("player1", 321.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // A balance set after re-login still reaches the header, so polling runs under the new
        // session.
        await { home.findViewById<MaterialButton>(R.id.btnEnd)!!.text.toString().takeIf { it == "321 AMD" } }
        Unit
    }

    @Test
    fun `continue with no stored account asks again instead of loading for good`() = AppHost().use { host ->
        val home = loggedIn(host, LoginMethod.AUTO)
        val dialog = signInElsewhere(host)
        // The stored account is removed after the dialog is up, so continuing has nothing to sign
        // in with.
        BeloteAccountManager.attachTo(home).removeAccounts()

        host.click(dialog.button(home.getString(R.string.button_text_continue)))

        assertTrue(dialog.isShowing)
        // With no account the dialog stays, and no LoaderView with children is left anywhere in
        // the window.
        assertNull(find(home.window.decorView) { it is LoaderView && it.childCount > 0 })
    }

    @Test
    fun `the push token is sent and an opened push is acknowledged`() = AppHost().use { host ->
        loggedIn(host, LoginMethod.AUTO).finish()
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("notificationId", "push-42").putExtra("clientId", "client-7")
        val splash = host.launch(SplashActivity::class.java, intent)

        assertTrue(host.next(splash) is HomeActivity)

        // The push id must reach the server in the UpdatePushNotificationState body.
        assertTrue(await { host.server.lastBody("UpdatePushNotificationState") }.contains("push-42"))
        // The device's Firebase token must be sent in the UpdateClientAppData body.
        assertTrue(host.server.lastBody("UpdateClientAppData")!!.contains(FirebaseMessaging.getInstance().token.result))
    }

    @Test
    fun `an opponent joining my table invites me, play opens the board to agree, and back closes it first`() = AppHost().use { host ->
        val home = loggedIn(host)
        // player1 owns a table with stake 10, which player2 then joins.
        val table = host.server.addTable("player1", 10.0, 1, 51)
        // The lobby socket must be connected before the join, or the invitation event would not
        // reach the app.
        await { SocketManager.isConnected.takeIf { it } }

        assertNull(host.server.sitAt("player2", table))

        // The game notice is awaited by its tag.
        val notice = await { gameNotification(home) }
        // The notice names the player who joined, and the stake.
        assertTrue(notice.titleText.text.toString(), notice.titleText.text.startsWith("player2 ") && notice.titleText.text.contains("10"))
        // openedBoard taps the play button and returns the board's arguments; joining leads to
        // AGREE_WITH_OPPONENT.
        assertEquals(GameLaunchMode.AGREE_WITH_OPPONENT, openedBoard(home, notice.primaryButton).mode)

        // Back closes the open board before anything else.
        home.onBackPressed()
        // Back only queues the board's removal; running the pending transactions applies it before
        // the check.
        home.supportFragmentManager.executePendingTransactions()
        assertNull(home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG))
        assertTrue(home.binding.bnv.isShown)
    }

    @Test
    fun `rejecting the invitation unjoins the opponent`() = AppHost().use { host ->
        val home = loggedIn(host)
        val table = host.server.addTable("player1", 10.0, 1, 51)
        await { SocketManager.isConnected.takeIf { it } }
        host.server.sitAt("player2", table)

        // The secondary button rejects the invitation.
        host.click(await { gameNotification(home) }.secondaryButton)

        // The server is polled until no opponent is seated at the table.
        await { host.server.takeIf { it.opponentAt(table) == null } }
        Unit
    }

    @Test
    fun `game-over, tournament and jackpot notices (mine with no board open) show over the shell`() = AppHost().use { host ->
        val home = loggedIn(host)
        await { SocketManager.isConnected.takeIf { it } }

        // Each event is pushed to player1 and its notice awaited before the next, so one notice
        // does not hide another.
        host.server.pushLobbyEvent("player1", "gameOver", 1, 77, 78, "3:1", true, false, null, -1, "", -1)
        // The expected text is built from values in the pushed event: 77, "3:1" and the win
        // string.
        assertEquals(home.getString(R.string.text_message_game_over_with, 77, "3:1", home.getString(R.string.win)), await { notice(home) })

        host.server.pushLobbyEvent("player1", "openTourSkipPopup", 5, "Cup 5", 2, 1, 4)
        // A previous notice may still show, so the await holds out for the text naming "Cup 5".
        assertEquals(home.getString(R.string.tournament_tour_passed, 3, "Cup 5"), await { notice(home)?.takeIf { it.contains("Cup 5") } })

        host.server.pushLobbyEvent("player1", "openTournamentCanceledPopup", 9)
        assertEquals(home.getString(R.string.tournament_cancel_dialog_text), await { notice(home)?.takeIf { it.contains("cancel") } })

        host.server.pushLobbyEvent("player1", "openJackpotPopupForOthers", "Jackpot", 100.0, "ann", "bob", "AMD")
        // The jackpot notice for others names both players in the event.
        assertTrue(await { notice(home)?.takeIf { it.contains("ann") } }.contains("bob"))

        host.server.pushLobbyEvent("player1", "openJackpotWinningPopupForWinners", 77, "Jackpot", 0.0, 250.0, "AMD")
        // The winner's notice shows the won amount as "250 AMD".
        assertEquals(home.getString(R.string.you_won_jackpot, "250 AMD"), await { notice(home)?.takeIf { it.contains("250") } })
    }

    @Test
    fun `a revanche offer can be declined, and a declined revanche is told`() = AppHost().use { host ->
        val home = loggedIn(host)
        await { SocketManager.isConnected.takeIf { it } }

        host.server.pushLobbyEvent("player1", "openRevancheRequestPopup", 55, 56, false, false)
        // The offer is told apart from other notices by its revanche title.
        val offer = await { gameNotification(home)?.takeIf { it.titleText.text == home.getString(R.string.text_message_opponent_revanche) } }
        host.click(offer.secondaryButton)
        val sent = await { host.server.lastBody("ReplayGameOffer") }
        // The decline is sent as ReplayGameOffer, naming game 55 with false.
        assertTrue(sent, sent.contains("55") && sent.contains("false"))

        host.server.pushLobbyEvent("player1", "openRevancheDeclinePopup", 55, 56)
        // Another game notice then shows the declined-revanche title.
        await { gameNotification(home)?.takeIf { it.titleText.text == home.getString(R.string.text_message_opponent_revanche_declined) } }
        Unit
    }

    @Test
    fun `a tournament game start opens the board to refresh`() = AppHost().use { host ->
        val home = loggedIn(host)
        await { SocketManager.isConnected.takeIf { it } }

        // The event carries a JSON payload naming the game and "Cup 1".
        host.server.pushLobbyEvent("player1", "showTournamentGameNotification",
            JsonParser.parseString("""{"GameId":91,"GameTypeId":1,"TournamentName":"Cup 1","TourOrder":1,"Score":51}"""))

        val notice = await { gameNotification(home) }
        assertTrue(notice.titleText.text.contains("Cup 1"))
        // A tournament game start opens the board in REFRESH mode.
        assertEquals(GameLaunchMode.REFRESH, openedBoard(home, notice.primaryButton).mode)
    }

    @Test
    fun `accepting a revanche with a balance below the stake shows the refusal and opens no board`() = AppHost().use { host ->
        val table = host.server.addTable("player1", 20.0, 1, 51)
        host.server.sitAt("player2", table)
        host.server.startGame(table)
        host.server.setBalance("player1", 5.0)
        val home = loggedIn(host)
        // The unfinished game's notice opens its board, which sets the game parameters; back then
        // closes it.
        host.click(await { gameNotification(home) }.primaryButton) // the board of the game of stake 20, then closed
        // The stored parameters now carry the stake of 20 that the revanche check compares
        // against.
        assertEquals(20.0, await { GameDataStore.gameParams }.betAmount)
        home.onBackPressed()
        home.supportFragmentManager.executePendingTransactions()
        await { SocketManager.isConnected.takeIf { it } }

        // The revanche offer names the same table as the earlier game.
        host.server.pushLobbyEvent("player1", "openRevancheRequestPopup", 55, table, false, false)
        host.click(await { gameNotification(home)?.takeIf { it.titleText.text == home.getString(R.string.text_message_opponent_revanche) } }.primaryButton)

        // Accepting with 5 against a stake of 20 shows insufficient_balance and opens no board.
        assertEquals(home.getString(R.string.insufficient_balance), await { notice(home) })
        assertNull(home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG))
    }

    @Test
    fun `every unfinished game is offered after sign-in and each notice reopens its own board`() = AppHost().use { host ->
        val tables = listOf("player2", "player3").map { opponent ->
            host.server.addTable("player1", 20.0, 1, 51).also { host.server.sitAt(opponent, it); host.server.startGame(it) }
        }

        val home = loggedIn(host)

        // The later game's notice first: the one opened goes, the other stays and opens its own board.
        val notices = await { gameNotifications(content(home)).takeIf { it.size == 2 } }
        // The notice naming player3 is opened, and it must open that game's table, tables[1], in
        // REFRESH mode.
        val args = openedBoard(home, notices.single { it.titleText.text.contains("player3") }.primaryButton)
        assertEquals(GameLaunchMode.REFRESH, args.mode)
        assertEquals(tables[1], args.params?.tableId)
        home.onBackPressed()
        home.supportFragmentManager.executePendingTransactions()
        // Only the other notice is left after the board closes, and it opens its own table,
        // tables[0].
        val left = gameNotifications(content(home)).single()
        assertTrue(left.titleText.text.contains("player2"))
        assertEquals(tables[0], openedBoard(home, left.primaryButton).params?.tableId)
    }

    @Test
    fun `losing the network shows the no-internet dialog, and its return reconnects the lobby`() = AppHost().use { host ->
        val home = loggedIn(host)
        await { SocketManager.isConnected.takeIf { it } }
        val connectivity = shadowOf(home.getSystemService(ConnectivityManager::class.java))
        val network = home.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo

        // Network loss is simulated by clearing the active network and broadcasting
        // CONNECTIVITY_ACTION; the app shows a dialog.
        connectivity.setActiveNetworkInfo(null)
        connectivity.setDefaultNetworkActive(false)
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

        // Restoring the saved network and broadcasting again closes the dialog and reconnects the
        // lobby socket.
        connectivity.setActiveNetworkInfo(network)
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { dialog.takeUnless { it.isShowing } }
        await { SocketManager.isConnected.takeIf { it } }
        Unit
    }

    // ------------------------------------------------------------------------------------------
    /** Signs in and answers the quick-login prompt the first home visit shows. */
    private fun loggedIn(host: AppHost, method: LoginMethod = LoginMethod.PASSWORD): HomeActivity {
        // Sign-in shows the quick-login prompt on the first home visit, and it must be answered
        // before the shell is used.
        val home = host.login()
        val prompt = host.shown(home, QuickLoginPromptBottomSheetDialog::class.java)
        // AUTO taps the auto-login button; any other method taps the password button.
        host.click(prompt.requireView().findViewById<View>(if (method == LoginMethod.AUTO) R.id.btnAutoLogin else R.id.btnPass)!!)
        return home
    }

    /** The same account signs in elsewhere; the next balance poll meets the replaced session. */
    private fun signInElsewhere(host: AppHost): android.app.Dialog {
        // The same credentials are posted directly to the Login route, which replaces the app's
        // session on the server.
        ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString()
        // Each retry advances the clock a second, until a balance poll under the old session
        // brings up the dialog.
        return await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        }
    }

    /**
     * Finds a dialog button by its exact text; the !! fails the test if it is absent.
     */
    private fun android.app.Dialog.button(text: String): View = find(window!!.decorView) { it is TextView && it.text == text }!!

    /**
     * Depth-first search that tests a view before its children and returns the first match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }


    /**
     * The activity's content view, under which overlay notices are attached.
     */
    private fun content(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)!!

    /**
     * The first view tagged game_notification, with its data binding, or null when none is shown.
     */
    private fun gameNotification(activity: Activity): NotificationBinding? =
        content(activity).findViewWithTag<View>("game_notification")?.let { DataBindingUtil.getBinding(it) }

    /** Every game notification shown, in the order shown. */
    private fun gameNotifications(view: View): List<NotificationBinding> = when {
        // Tagged views are gathered depth-first, so the list follows view-tree order; views
        // without a binding are dropped.
        view.tag == "game_notification" -> listOfNotNull(DataBindingUtil.getBinding(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { gameNotifications(view.getChildAt(it)) }
        else -> emptyList()
    }


}
