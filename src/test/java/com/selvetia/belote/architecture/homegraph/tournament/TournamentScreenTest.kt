/*
 * Tests the tournaments tab and its details sheet through AppHost. classicPage logs in, picks the
 * tournaments item in the bottom navigation and returns the Classic page. row and rows poll the
 * recycler views, idling the main looper on each try, until a bound row matches a tournament id
 * and state or a list holds a given count; after the server answers, a change therefore shows as a
 * new row state. Balances are read from host.server, and hallTap drives the Hall tab to open a
 * board and returns its launch mode and game id.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import host.notice
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import app.databinding.TournamentBinding2
import app.databinding.TournamentItemBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.tournament.details.TournamentDetailsDialogFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesFragment
import app.databinding.TournamentInfoBinding
import app.login.UserData
import com.selvetia.belote.architecture.homegraph.game.board.boards
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.TournamentState
import host.AppHost
import host.await
import host.openedBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The tournaments tab and its details sheet, from the real login against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TournamentScreenTest {

    private fun AppHost.classicPage(): Pair<HomeActivity, TournamentClassicFragment> {
        val home = login()
        home.binding.bnv.selectedItemId = R.id.tournaments
        // Idles once so the tab switch is done before the page is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return home to shown(home, TournamentClassicFragment::class.java)
    }

    /** The laid-out row of the tournament [id] once [state] holds for it. */
    private fun row(page: TournamentClassicFragment, id: Int, state: TournamentState? = null): TournamentItemBinding =
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val list = page.binding.recyclerView
            (0 until list.childCount).map { DataBindingUtil.getBinding<TournamentItemBinding>(list.getChildAt(it))!! }
                .firstOrNull { it.tournament?.id == id && (state == null || it.tournament?.state == state) }
        }


    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The wait ends only when the list has exactly count children, each given as the texts under
     * it.
     */
    private fun rows(list: RecyclerView, count: Int): List<List<String>> = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (0 until list.childCount).map { texts(list.getChildAt(it)) }.takeIf { it.size == count }
    }

    @Test
    fun `the classic page lists its cups and join, exit and re-buy follow the server`() {
        AppHost().use { host ->
            val (_, page) = host.classicPage()
            await { page.binding.recyclerView.adapter!!.itemCount.takeIf { it > 0 } }
            // The adapter holds two cups: position 0 is looked up as cup 1 and the other as cup 3,
            // so the list must read 1 then 3.
            assertEquals(listOf(1, 3), (0 until page.binding.recyclerView.adapter!!.itemCount).map {
                row(page, if (it == 0) 1 else 3).tournament!!.id
            })

            // The price button acts by state: JOIN joins and the row turns to EXIT, while EXIT
            // leaves and it turns back to JOIN.
            host.click(row(page, 1, TournamentState.JOIN).tournamentPrice)
            host.click(row(page, 1, TournamentState.EXIT).tournamentPrice)
            row(page, 1, TournamentState.JOIN)
            // Joining then leaving leaves the balance at 500.0.
            assertEquals(500.0, host.server.balance("player1"), 0.0)
            // Cup 3 offers a re-buy, which takes the balance from 500.0 to 495.0.
            host.click(row(page, 3, TournamentState.RE_BUY).tournamentPrice)
            await { host.server.balance("player1").takeIf { it == 495.0 } }
        }
    }

    @Test
    fun `joining with too low a balance is refused and the server's reason shown`() {
        AppHost().use { host ->
            val (home, page) = host.classicPage()
            // The balance is lowered after the page has loaded.
            host.server.setBalance("player1", 5.0)

            host.click(row(page, 1, TournamentState.JOIN).tournamentPrice)

            // The notice shows the text the server gives, and the row stays in JOIN.
            assertEquals("Insufficient balance", await { notice(home) })
            row(page, 1, TournamentState.JOIN)
        }
    }

    @Test
    fun `a row opens the details sheet with its info, prizes, players and hall, whose list follows games starting and ending, and its button joins`() {
        AppHost().use { host ->
            val (home, page) = host.classicPage()
            host.click(row(page, 3).tournamentActionContainer)
            val sheet = host.shown(home, TournamentDetailsDialogFragment::class.java)
            val sheetBinding = DataBindingUtil.getBinding<TournamentBinding2>(sheet.view!!)!!
            val tabs = sheetBinding.tabs
            // The sheet has four tabs in this order, and the tab indexes below follow it.
            assertEquals(listOf("General", "Prizes", "Players", "Hall"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

            val general = host.shown(home, TournamentDetailsGeneralFragment::class.java)
            // The general page must name the cup.
            assertTrue(await { texts(general.view!!).takeIf { "Cup 3" in it } }.isNotEmpty())
            tabs.getTabAt(1)!!.select()
            val prizes = host.shown(home, TournamentDetailsPrizesFragment::class.java)
            // The prizes list shows two rows and the players list one, holding player1.
            assertEquals(2, rows(prizes.binding.prizesList, 2).size)
            tabs.getTabAt(2)!!.select()
            val players = host.shown(home, TournamentPlayersFragment::class.java)
            assertTrue(rows(players.binding.playersList, 1).single().contains("player1"))
            tabs.getTabAt(3)!!.select()
            val hall = host.shown(home, TournamentDetailsHallFragment::class.java)
            // The hall starts empty.
            await { hall.binding.emptyView.takeIf { it.visibility == View.VISIBLE } }
            // A game added to cup 3 on the server must show as the hall's one row, bound to that
            // game's id.
            val game = host.server.addTournamentGame(3, "amy", "bob")
            rows(hall.binding.tablesRecyclerView, 1)
            assertEquals(game, DataBindingUtil.getBinding<TournamentInfoBinding>(hall.binding.tablesRecyclerView.getChildAt(0))!!.info!!.id)
            // One player leaving ends the game, and the hall must go back to its empty view.
            host.server.leave("amy") // the game ends
            await { hall.binding.emptyView.takeIf { it.visibility == View.VISIBLE } }
            // The sheet's action button takes the balance to 495.0, as the row's re-buy does.
            host.click(sheetBinding.tournamentActionButton)
            await { host.server.balance("player1").takeIf { it == 495.0 } }
        }
    }

    /** The board a tap on the hall row of cup 3 with my game ([mine]) or another opens, by its launch mode and game. */
    private fun AppHost.hallTap(mine: Boolean): Pair<GameLaunchMode, Int?> {
        val (home, page) = classicPage()
        click(row(page, 3).tournamentActionContainer)
        val sheet = shown(home, TournamentDetailsDialogFragment::class.java)
        DataBindingUtil.getBinding<TournamentBinding2>(sheet.view!!)!!.tabs.getTabAt(3)!!.select()
        val hall = shown(home, TournamentDetailsHallFragment::class.java)
        // The row is chosen by whether the signed-in player's nickname is among its texts: true
        // picks the player's own game, false the first other one.
        val row = rows(hall.binding.tablesRecyclerView, 2).indexOfFirst { (UserData.user!!.nickName in it) == mine }
        val args = openedBoard(home, DataBindingUtil.getBinding<TournamentInfoBinding>(hall.binding.tablesRecyclerView.getChildAt(row))!!.cardView)
        // Waits until a board is shown before the mode and id are returned.
        await { boards(home).firstOrNull() }
        return args.mode to args.params?.gameId
    }

    @Test
    fun `my game in the cup's hall reopens`() {
        AppHost().use { host ->
            val mine = host.server.addTournamentGame(3, "player1", "rival")
            host.server.addTournamentGame(3, "amy", "bob")
            // The player's own game reopens in REFRESH mode with its id.
            assertEquals(GameLaunchMode.REFRESH to mine, host.hallTap(mine = true))
        }
    }

    @Test
    fun `another game in the cup's hall is watched`() {
        AppHost().use { host ->
            host.server.addTournamentGame(3, "player1", "rival")
            val other = host.server.addTournamentGame(3, "amy", "bob")
            // A game between others opens in VIEW_MODE with its id.
            assertEquals(GameLaunchMode.VIEW_MODE to other, host.hallTap(mine = false))
        }
    }
}
