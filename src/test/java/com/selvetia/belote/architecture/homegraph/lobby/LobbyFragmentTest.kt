/*
 * Tests the lobby through AppHost, with tables created on host.server both before and after the
 * screen opens, so the first load and the hub's added and removed events are both covered. The
 * lobby helper logs in, answers the quick-login prompt, waits for the hub connection and opens the
 * Classic lobby from the home title. Tests then act through bindings and read the table list from
 * the view model. rows idles the main looper after each read and is polled through await, so later
 * updates show on a later poll.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import host.openedBoard
import host.tableRow
import host.notice
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateGameFragmentBinding
import app.databinding.ListViewBinding
import app.databinding.StakeSheetBinding
import app.game.SocketManager
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragment
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.home.HomeFragment
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterFragment
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameFragment
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.StakeBottomSheet
import com.selvetia.belote.architecture.homegraph.quickloginprompt.QuickLoginPromptBottomSheetDialog
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The lobby (live table list, table details, filter, create table; the lobby hub). */
@RunWith(RobolectricTestRunner::class)
class LobbyFragmentTest {
    /**
     * The numeric type of Classic, in the form addTable takes it.
     */
    private val classic = GameType.CLASSIC.type

    @Test
    fun `the lobby lists the stand-in's tables and follows the hub's added and removed tables`() = AppHost().use { host ->
        host.server.addTable("player2", 10.0, classic, 51)
        host.server.addTable("player2", 12.0, GameType.OPEN.type, 51)
        // player1's own table is kept so that, after the tap below, its removal on the server can
        // be checked.
        val mine = host.server.addTable("player1", 15.0, classic, 101)
        val (_, lobby) = lobby(host)
        // Only two of the three tables match: the Open one is left out of this Classic lobby, and
        // the player's own table is listed with player2's, so the sorted stakes are 10.0 and 15.0.
        assertEquals(listOf(10.0, 15.0), await { rows(lobby).takeIf { it.size == 2 } }.map { it.gameBet }.sorted())

        // Added after the lobby opened, this table can reach the list only through the hub's
        // added-table event.
        host.server.addTable("player3", 20.0, classic, 51)
        await { rows(lobby).takeIf { it.size == 3 } }

        // A tap on the own table's opponent seat removes the table, and the adapter's count falls
        // back to two.
        host.click(tableRow(lobby, mine).opponent)
        await { lobby.binding.listView.adapter!!.itemCount.takeIf { it == 2 } }
        // The row can leave the list before the server has dropped the table, so this waits on the
        // server as well.
        await { host.server.hasTable(mine).takeIf { !it } } // the hub call may land after the row goes
        assertFalse(host.server.hasTable(mine))
    }

    @Test
    fun `the 51 chip keeps the 51-point tables, and a free table's seat opens the board to sit`(): Unit = AppHost().use { host ->
        host.server.addTable("player2", 10.0, classic, 51)
        val free = host.server.addTable("player2", 11.0, classic, 101)
        val (home, lobby) = lobby(host)
        await { rows(lobby).takeIf { it.size == 2 } }

        // The chip acts as a toggle: the first click keeps only the 51-point table, and the second
        // restores both rows.
        host.click(lobby.binding.chipFilter51)
        assertEquals(listOf(51), await { rows(lobby).takeIf { it.size == 1 } }.map { it.conventions?.gamePoints })
        host.click(lobby.binding.chipFilter51)
        await { rows(lobby).takeIf { it.size == 2 } }

        // Tapping the free table's opponent seat must open the board to sit, carrying that table's
        // id.
        val args = openedBoard(home, tableRow(lobby, free).opponent)
        assertEquals(GameLaunchMode.SIT_AT_GAME, args.mode)
        assertEquals(free, args.params?.tableId)
    }

    @Test
    fun `a guest's tap on a table asks to sign in`() = AppHost().use { host ->
        val table = host.server.addTable("player2", 10.0, classic, 51)
        val auth = host.start(AuthActivity::class.java)
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.secondButton)
        val home = host.next(auth) as HomeActivity
        host.click(host.shown(home, HomeFragment::class.java).binding.titleText)
        val lobby = host.shown(home, LobbyFragment::class.java)
        await { rows(lobby).takeIf { it.size == 1 } }

        host.click(tableRow(lobby, table).opponent)

        // A guest gets no board; the tap starts the login deep link instead.
        assertEquals("belote://auth/login", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun `a busy table's details sheet shows its rules and opens the board to watch`() = AppHost().use { host ->
        val busy = host.server.addTable("player2", 10.0, classic, """{"GamePoints":101,"ShowToGuest":true,"OnlyTierce":true}""")
        // A second player and a started game make the table busy, so its details sheet offers
        // watching.
        host.server.sitAt("player3", busy)
        host.server.startGame(busy)
        val (home, lobby) = lobby(host)
        await { rows(lobby).takeIf { it.size == 1 } }

        host.click(tableRow(lobby, busy).main)
        val sheet = host.shown(home, TableDetailsDialogFragment::class.java)
        assertEquals(busy, sheet.gameTable?.gameTableId)
        // find walks the sheet's views for a TextView whose text equals the only-tierce string.
        assertTrue(find(sheet.requireView()) { it is TextView && it.text == home.getString(R.string.only_tierce) } != null)

        host.click(sheet.binding.actionButton)
        val board = host.shown(home, GameBoardFragment::class.java)
        // The names are pairs whose first value is the player's name.
        assertEquals("player2", await { board.viewModel.myName.value }.first) // a guest sees the owner's seat as the near one
        assertEquals("player3", await { board.viewModel.opponentName.value }.first)
        // The watched near hand must hold exactly six entries equal to 0.
        assertEquals(6, await { board.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() } }.count { it == 0 })
    }

    @Test
    fun `the filter's score choice narrows the lobby`() = AppHost().use { host ->
        host.server.addTable("player2", 10.0, classic, 51)
        host.server.addTable("player2", 11.0, classic, 101)
        val (home, lobby) = lobby(host)
        await { rows(lobby).takeIf { it.size == 2 } }

        host.click(lobby.binding.filter)
        val filter = host.shown(home, GameFilterFragment::class.java)
        // The score chip's own root may not handle taps, so tap clicks the first view under it
        // that has a click listener.
        tap(host, filter.binding.chipSix.root)
        // The multi-choice sheet is found by the tag it is shown with; the wait ends once its view
        // exists.
        val sheet = await { home.supportFragmentManager.findFragmentByTag("add_multi_choose_bottom_sheet")?.view }
        // executePendingBindings fills the list before its items are searched.
        val list = DataBindingUtil.findBinding<ListViewBinding>(sheet)!!.also { it.executePendingBindings() }
        // Unticks "All" and ticks 101.
        for (choice in listOf(home.getString(R.string.all), "101")) {
            // Each choice is clicked at the position whose item equals its text; first throws if
            // the text isn't listed.
            list.listView.performItemClick(null, (0 until list.listView.count).first { list.listView.getItemAtPosition(it) == choice }, 0)
        }
        // The sheet's action button applies the choice, and the filter's button sends it back to
        // the lobby.
        host.click(list.actionButton)
        host.click(filter.binding.filter)

        // The lobby reached after filtering is awaited until its 101 chip is checked, which shows
        // the filter arrived.
        val filtered = await { host.shown(home, LobbyFragment::class.java).takeIf { it.binding.chipFilter101.isChecked } }
        assertEquals(listOf(11.0), await { rows(filtered).takeIf { it.size == 1 } }.map { it.gameBet })
    }

    @Test
    fun `a new table is created with the typed stake and shows in the lobby`() = AppHost().use { host ->
        val (home, lobby) = lobby(host)

        // The lobby's action button opens the table creation screen.
        host.click(lobby.binding.actionButton)
        val create = host.shown(home, CreateGameFragment::class.java)
        typeStake(host, home, create, "20")
        // This bound view acts as the create button.
        host.click((create.binding as CreateGameFragmentBinding).mboundView3)

        assertEquals(listOf(20.0), await { rows(lobby).takeIf { it.isNotEmpty() } }.map { it.gameBet })
    }

    @Test
    fun `a stake above the balance is refused with its message and creates nothing`() = AppHost().use { host ->
        val (home, lobby) = lobby(host)

        host.click(lobby.binding.actionButton)
        val create = host.shown(home, CreateGameFragment::class.java)
        // The stake of 900 is above the player's balance, so creation must be refused.
        typeStake(host, home, create, "900")
        host.click((create.binding as CreateGameFragmentBinding).mboundView3)

        // The refusal shows as a notice with the insufficient-balance string, the creation screen
        // stays resumed and no table appears.
        assertEquals(home.getString(R.string.insufficient_balance), await { notice(home) })
        assertTrue(create.isResumed)
        assertTrue(rows(lobby).isEmpty())
    }

    // ------------------------------------------------------------------------------------------
    /** A player (password method) in the Classic lobby, the hub connected. */
    private fun lobby(host: AppHost): Pair<HomeActivity, LobbyFragment> {
        val home = host.login()
        host.click(host.shown(home, QuickLoginPromptBottomSheetDialog::class.java).requireView().findViewById<View>(R.id.btnPass)!!)
        // The lobby's live updates come over the hub, so the Classic lobby is opened only once
        // SocketManager reports a connection.
        await { SocketManager.isConnected.takeIf { it } }
        host.click(host.shown(home, HomeFragment::class.java).binding.titleText)
        return home to host.shown(home, LobbyFragment::class.java)
    }

    /**
     * The value is read before the looper is idled, so the list returned can lag behind what
     * idling brings in; callers poll this through await until the size they expect.
     */
    private fun rows(lobby: LobbyFragment) = lobby.viewModel.gameTables.value.orEmpty().also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun typeStake(host: AppHost, home: HomeActivity, create: CreateGameFragment, stake: String) {
        // The stake is typed in a bottom sheet opened from the redouble option's view.
        tap(host, create.binding.redoubleOption.root)
        val sheet = host.shown(home, StakeBottomSheet::class.java)
        val binding = DataBindingUtil.findBinding<StakeSheetBinding>(sheet.requireView())!!
        // host.type fills the sheet's field, and the confirm button then hands the stake back to
        // the creation screen.
        host.type(binding.editText, stake)
        host.click(binding.confirmButton)
    }

    /** A tap on the first view under [view] that handles taps. */
    private fun tap(host: AppHost, view: View) = host.click(find(view) { it.hasOnClickListeners() }!!)

    /**
     * Depth first, pre-order: the view before its children, the first match returned at once, null
     * when none matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }


}
