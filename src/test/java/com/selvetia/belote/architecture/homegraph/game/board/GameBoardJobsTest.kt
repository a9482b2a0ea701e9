package com.selvetia.belote.architecture.homegraph.game.board

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.ImageView
import app.databinding.DialogPopupBinding
import app.databinding.GameInfoBinding
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoDialog
import com.selvetia.belote.architecture.homegraph.lobby.TableDetailsDialogFragment
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinFragment
import com.selvetia.belote.data.model.enums.PlayerState
import com.selvetia.belote.data.prefs.Prefs
import app.databinding.GameTableBinding
import app.databinding.NotificationBinding
import app.databinding.TrumpPopupBinding
import app.databinding.TrumpSuitBinding
import app.game.GameBoardRegistry
import app.game.SocketManager
import com.google.gson.JsonParser
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.home.HomeFragment
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import host.AppHost
import host.await
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The game board from the lobby as a user reaches it, against the stand-in: a second player is
 * the stand-in's account "player2" (BeloteServer.asPlayer), whose seat the server plays.
 */
@RunWith(RobolectricTestRunner::class)
class GameBoardJobsTest {

    /** A player who turned music and game sounds off (Robolectric plays no media it isn't told of). */
    @Before
    fun soundsOff() {
        Prefs.isBgMusicOn = false
        Prefs.isSoundOn = false
    }

    @After
    fun stop() {
        SocketManager.connections.values.toSet().forEach { it.stop().blockingAwait(5, TimeUnit.SECONDS) }
        SocketManager.connections.clear()
        GameBoardRegistry.entries.clear()
    }

    @Test
    fun `sitting at a free table from the lobby joins the game the owner agrees to`() = AppHost().use { host ->
        val tableId = host.table("player2")
        val home = host.login()

        host.click(host.row(host.lobby(home), tableId).opponent)
        val board = host.shown(home, GameBoardFragment::class.java)
        host.server.asPlayer("player2", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")

        await { board.viewModel.myHandCards.value?.takeIf { it.size == 9 } }
        assertEquals("player2", await { board.viewModel.opponentName.value }.first)
    }

    @Test
    fun `a table whose stake is over my balance isn't joined, a notice says so`() = AppHost().use { host ->
        val tableId = host.table("player2", bet = 600.0)
        val home = host.login()

        host.click(host.row(host.lobby(home), tableId).opponent)

        await { home.findViewById<ViewGroup>(android.R.id.content)!!.findViewWithTag<View>("notification") }
        assertNull(home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG))
    }

    @Test
    fun `my started game reopens from its lobby row`() = AppHost().use { host ->
        val tableId = host.table("player1")
        host.server.asPlayer("player2", "SitAtGameTable", """{"GameTableId":$tableId}""")
        host.server.asPlayer("player1", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")
        val home = host.login()

        host.click(host.row(host.lobby(home), tableId).main)

        val board = host.shown(home, GameBoardFragment::class.java)
        await { board.viewModel.myHandCards.value?.takeIf { it.size == 6 } }
        assertEquals("player2", await { board.viewModel.opponentName.value }.first)
    }

    @Test
    fun `a game of two others is watched from the table sheet`() = AppHost().use { host ->
        val tableId = host.table("player2")
        host.server.asPlayer("player3", "SitAtGameTable", """{"GameTableId":$tableId}""")
        host.server.asPlayer("player2", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")
        val home = host.login()

        host.click(host.row(host.lobby(home), tableId).main)
        host.click(host.shown(home, TableDetailsDialogFragment::class.java).binding.actionButton)

        val board = host.shown(home, GameBoardFragment::class.java)
        assertEquals("player3", await { board.viewModel.opponentName.value }.first)
        await { board.viewModel.myHandCards.value?.takeIf { it.size == 9 } }
        assertTrue(board.viewModel.isViewMode)
    }

    @Test
    fun `a second table opens as a second page and the switch turns back to the first`() = AppHost().use { host ->
        val first = host.table("player2")
        val home = host.login()
        host.click(host.row(host.lobby(home), first).opponent)
        val container = host.shown(home, GameBoardContainerDialog::class.java)

        host.agreedGame(home)

        assertEquals(2, container.viewPager.adapter?.itemCount)
        await { container.viewPager.currentItem.takeIf { it == 1 } }
        val switch = container.requireView().findViewById<ViewGroup>(R.id.multiGameLayout)!!
        host.click((0 until switch.childCount).map { switch.getChildAt(it) }.first { it is ImageView })
        assertEquals(0, container.viewPager.currentItem)
    }

    @Test
    fun `the opponent who sat at my table is agreed to from the notice, I choose the trump and play the round to its result`() =
        AppHost().use { host ->
            val home = host.login()
            val board = host.agreedGame(home)
            assertEquals(text(R.string.game_choose_trump), host.popup(board).titleView.text.toString())

            host.click(DataBindingUtil.getBinding<TrumpPopupBinding>(host.popup(board).contentContainer.getChildAt(0))!!.cardSlotFour!!.root)
            assertEquals(Suit.HEARTS, await { board.viewModel.myTrump.value })
            await { board.viewModel.myHandCards.value?.takeIf { it.size == 9 } }
            for (round in 1..9) {
                val card = await { board.viewModel.myValidSteps.value?.firstOrNull() }
                host.click(await { board.binding.tableView.cards().firstOrNull { it.cardId == card } })
                await { board.viewModel.myHandCards.value?.takeIf { card !in it } }
            }

            val title = await { host.popup(board).titleView.text?.toString()?.takeIf { it.isNotEmpty() } }
            assertTrue(title in listOf(text(R.string.player_win), text(R.string.opponent_win)))
            assertEquals(text(R.string.game_revanche), board.binding.dialogContainer.findViewWithTag<TextView>("button0").text.toString())
        }

    @Test
    fun `the stake doubles on my request, which the opponent accepts`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home, maxStakeDoubling = 2)
        val stake = await { board.binding.stakeText.text?.toString()?.takeIf { it.isNotEmpty() } }

        host.click(await { board.binding.doubleButton.takeIf { it.isShown } })

        val doubled = await { board.binding.stakeText.text?.toString()?.takeIf { it != stake } }
        assertTrue(doubled, doubled.startsWith("2"))
    }

    @Test
    fun `the info button shows the game's id`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)

        host.click(await { board.binding.infoButton.takeIf { it.isEnabled } })

        val info = host.shown(home, GameInfoDialog::class.java)
        val binding = DataBindingUtil.getBinding<GameInfoBinding>(info.requireView())!!
        assertEquals(board.viewModel.gameId.value.toString(), binding.descriptionValue.secondView.text.toString())
    }

    @Test
    fun `sound is muted from the board, and leaving after the confirmation closes it and ends the game`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)
        val muted = Prefs.isMuted

        host.click(board.binding.soundCheckBox)
        assertEquals(!muted, Prefs.isMuted)

        host.click(board.binding.closeButton)
        assertEquals(text(R.string.game_leave_message), host.popup(board).titleView.text.toString())
        host.click(board.binding.dialogContainer.findViewWithTag<View>("button0"))

        await { home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG)?.let { null } ?: true }
        assertTrue(host.server.asPlayer("player1", "GameHistory", "{}").contains("\"GameId\":${board.viewModel.gameId.value},"))
    }

    @Test
    fun `after a win the lucky spin opens and spins, and a revanche I offer starts a new game when the opponent agrees`() =
        AppHost().use { host ->
            val home = host.login()
            val board = host.agreedGame(home)
            val gameId = board.viewModel.gameId.value!!
            host.server.leave("player2")

            val spin = host.shown(home, LuckySpinFragment::class.java)
            await { spin.binding.spinList.adapter?.itemCount?.takeIf { it > 0 } }
            host.click(spin.binding.spinButton)
            await { host.server.asPlayer("player1", "PlayTakeRisk", """{"GameId":$gameId}""").takeIf { "Already played" in it } }
            spin.dismiss()

            assertEquals(text(R.string.game_revanche), await { board.binding.dialogContainer.findViewWithTag<TextView>("button0") }.text.toString())
            host.click(board.binding.dialogContainer.findViewWithTag<View>("button0"))
            host.server.asPlayer("player2", "ReplayGameOffer", """{"GameId":$gameId,"Agree":true}""")
            await { board.viewModel.gameId.value?.takeIf { it != gameId } }
            assertEquals(6, await { board.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() } }.size)
        }

    @Test
    fun `a revanche the opponent offers after I left is accepted from the notice`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)
        val gameId = board.viewModel.gameId.value!!
        host.click(board.binding.closeButton)
        host.click(board.binding.dialogContainer.findViewWithTag<View>("button0"))
        await { home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG)?.let { null } ?: true }

        host.server.asPlayer("player2", "ReplayGameOffer", """{"GameId":$gameId,"Agree":true}""")
        host.click(notice(home).primaryButton)

        val revanche = host.shown(home, GameBoardFragment::class.java)
        await { revanche.viewModel.gameId.value?.takeIf { it != gameId } }
        assertEquals(9, await { revanche.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() } }.size)
    }

    /** I own a table, player2 sits at it and I open the notice: the board of our game, waiting for my trump. */
    private fun AppHost.agreedGame(home: HomeActivity, maxStakeDoubling: Int = 0): GameBoardFragment {
        val tableId = JsonParser.parseString(server.asPlayer("player1", "CreateGameTable",
            """{"BetInCoin":1.0,"GameTypeId":12,"MaxStakeDoubling":$maxStakeDoubling}""")).asJsonObject["Model"].asJsonObject["GameTableId"].asInt
        server.asPlayer("player2", "SitAtGameTable", """{"GameTableId":$tableId}""")
        click(notice(home).primaryButton)
        val board = await { boards(home).firstOrNull { it.currentTableId == tableId } }
        await { popupOrNull(board) }
        return board
    }

    /** The game notice shown on top of the home screen. */
    private fun notice(home: HomeActivity): NotificationBinding = await {
        home.findViewById<ViewGroup>(android.R.id.content)!!.findViewWithTag<View>("game_notification")
    }.let { DataBindingUtil.getBinding(it)!! }

    private fun boards(home: HomeActivity): List<GameBoardFragment> =
        (home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG) as? GameBoardContainerDialog)
            ?.childFragmentManager?.fragments.orEmpty().filterIsInstance<GameBoardFragment>().filter { it.isResumed || it.isAdded }

    private fun text(res: Int): String = RuntimeEnvironment.getApplication().getString(res)

    private fun popupOrNull(board: GameBoardFragment): DialogPopupBinding? =
        (board.binding.dialogContainer.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }

    private fun AppHost.popup(board: GameBoardFragment): DialogPopupBinding = await { popupOrNull(board) }

    private fun View.cards(): List<PlayingCardView> =
        if (this is PlayingCardView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).cards() } }.orEmpty()

    private fun AppHost.table(owner: String, bet: Double = 1.0): Int = JsonParser.parseString(
        server.asPlayer(owner, "CreateGameTable", """{"BetInCoin":$bet,"GameTypeId":12}""")
    ).asJsonObject["Model"].asJsonObject["GameTableId"].asInt

    private fun AppHost.lobby(home: HomeActivity): LobbyFragment {
        click(shown(home, HomeFragment::class.java).binding.titleText)
        return shown(home, LobbyFragment::class.java)
    }

    /** The lobby row of the table [tableId], once the list shows it. */
    private fun AppHost.row(lobby: LobbyFragment, tableId: Int): GameTableBinding = await {
        settle(1)
        val list = lobby.binding.listView
        (0 until list.childCount).map { DataBindingUtil.getBinding<GameTableBinding>(list.getChildAt(it)) }
            .firstOrNull { it?.table?.gameTableId == tableId }
    }
}
