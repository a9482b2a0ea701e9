/*
 * Covers the ways into and around the game board under Robolectric. These are joining a table from
 * the lobby, creating one, being refused for the stake, reopening a started game and switching
 * between two boards. They also cover the board's sound warning, disconnect countdown, info
 * dialog, jackpot popup, lucky spin and revanche. Each test logs in through AppHost and drives the
 * other seat by calling the server as player2, or as player1 for steps of mine made outside the
 * UI. It then waits with await for the views or LiveData to catch up. Music and sounds are
 * switched off before every test.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.CreateGameFragmentBinding
import app.databinding.GameInfoBinding
import app.databinding.JackpotBinding
import app.databinding.ItemTextBinding
import app.databinding.StakeSheetBinding
import com.google.gson.JsonParser
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoDialog
import com.selvetia.belote.architecture.homegraph.home.HomeFragment
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameFragment
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.StakeBottomSheet
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinFragment
import com.selvetia.belote.data.model.enums.TableStatus
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import host.notice
import host.tableRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The game board from the lobby as a user reaches it, against the stand-in: a second player is
 * the stand-in's account "player2" (BeloteServer.asPlayer), whose seat the server plays.
 */
@RunWith(RobolectricTestRunner::class)
class GameBoardJobsTest {

    @Before
    fun setUp() = soundsOff()

    @Test
    fun `sitting at a free table from the lobby joins the game the owner agrees to`() = AppHost().use { host ->
        val tableId = host.table("player2")
        val home = host.login()

        // Tapping the row's opponent cell sits me at the table, and the board opens right away.
        host.click(tableRow(host.lobby(home), tableId).opponent)
        val board = host.shown(home, GameBoardFragment::class.java)
        // The deal comes only once the owner, player2, agrees.
        host.server.asPlayer("player2", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")

        await { hand(board).takeIf { it.size == 9 } }
        // opponentName holds a pair whose first value is the name, here the table's owner.
        assertEquals("player2", await { board.viewModel.opponentName.value }.first)
    }

    @Test
    fun `a table made on the create screen with its default times opens its board when an opponent sits`() = AppHost().use { host ->
        val home = host.login()
        val lobby = host.lobby(home)
        // The lobby's action button opens the create screen.
        host.click(lobby.binding.actionButton)
        val create = host.shown(home, CreateGameFragment::class.java)
        host.click(create.binding.redoubleOption.root) // the stake
        // The stake sheet is a bottom sheet whose binding is found from its root view.
        val sheet = DataBindingUtil.findBinding<StakeSheetBinding>(host.shown(home, StakeBottomSheet::class.java).requireView())!!
        host.type(sheet.editText, "5")
        host.click(sheet.confirmButton)
        // mboundView3 is reached only through the concrete CreateGameFragmentBinding; tapping it
        // submits the form with its default times, and the table then shows in the lobby.
        host.click((create.binding as CreateGameFragmentBinding).mboundView3)

        // The new table is taken as the first in the lobby's list, since the test owns no other.
        val tableId = await { lobby.viewModel.gameTables.value?.firstOrNull() }.gameTableId!!
        host.server.asPlayer("player2", "SitAtGameTable", """{"GameTableId":$tableId}""")
        host.click(gameNotice(home).primaryButton)
        val board = await { boards(home).firstOrNull { it.currentTableId == tableId } }
        assertEquals(text(R.string.game_choose_trump), popup(board).titleView.text.toString())
    }

    @Test
    fun `a table whose stake is over my balance isn't joined, a notice says so`() = AppHost().use { host ->
        val tableId = host.table("player2", bet = 600.0)
        val home = host.login()

        host.click(tableRow(host.lobby(home), tableId).opponent)

        // The refusal shows as a notice tagged notification, not the game_notification used for
        // game invites.
        await { home.findViewById<ViewGroup>(android.R.id.content)!!.findViewWithTag<View>("notification") }
        // No board container is ever added.
        assertNull(home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG))
    }

    @Test
    fun `my game started while the lobby shows reads as mine and reopens from its row`() = AppHost().use { host ->
        val tableId = host.table("player1")
        host.server.asPlayer("player2", "SitAtGameTable", """{"GameTableId":$tableId}""")
        val home = host.login()
        val lobby = host.lobby(home)
        // Waits until the row is listed, so the game starts while the lobby shows.
        tableRow(lobby, tableId)
        host.server.asPlayer("player1", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")

        // The row's status must turn to MY_STARTED before its main part is tapped.
        host.click(await { tableRow(lobby, tableId).takeIf { it.table?.status == TableStatus.MY_STARTED.value } }.main)

        val board = host.shown(home, GameBoardFragment::class.java)
        // Six cards in hand is the first deal of the reopened game.
        await { board.viewModel.myHandCards.value?.takeIf { it.size == 6 } }
        assertEquals("player2", await { board.viewModel.opponentName.value }.first)
    }

    @Test
    fun `a second table opens as a second page and the switch turns back to the first`() = AppHost().use { host ->
        val first = host.table("player2")
        val home = host.login()
        host.click(tableRow(host.lobby(home), first).opponent)
        // The container holds one pager page per open board.
        val container = host.shown(home, GameBoardContainerDialog::class.java)

        host.agreedGame(home)

        assertEquals(2, container.viewPager.adapter?.itemCount)
        // The pager moves to the new page without any tap.
        await { container.viewPager.currentItem.takeIf { it == 1 } }
        val switch = container.requireView().findViewById<ViewGroup>(R.id.multiGameLayout)!!
        // The switch is the first ImageView child of multiGameLayout, and tapping it goes back to
        // page 0.
        host.click((0 until switch.childCount).map { switch.getChildAt(it) }.first { it is ImageView })
        assertEquals(0, container.viewPager.currentItem)
    }

    @Test
    fun `turning the sound on while music and sounds are off shows a notice saying so`() = AppHost().use { host ->
        Prefs.isMuted = true
        val home = host.login()
        val board = host.agreedGame(home)

        host.click(board.binding.soundCheckBox)

        // The warning shows in the home screen's notice, not on the board.
        assertEquals(text(R.string.sound_warning), await { notice(home) })
    }

    @Test
    fun `while the opponent's connection is down a countdown of the move time shows, gone when they are back`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)
        // stepTime, the move time in seconds, is read once the game config has arrived.
        val moveTime = await { board.viewModel.config.value }.stepTime

        host.server.connection("player2", false)
        val wait = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_waiting_opponent) } }
        // The waiting popup's first content child is an ItemText binding holding a label and a
        // count.
        val countdown = DataBindingUtil.getBinding<ItemTextBinding>(wait.contentContainer.getChildAt(0))!!
        assertEquals(text(R.string.game_opponent_disconnected), countdown.textView.text.toString())
        // A count of 0 or one not yet filled is skipped; with a move time of 30, any value from 25
        // to 30 then passes, since the count keeps running while the test waits.
        val count = await { countdown.countView.text?.toString()?.toIntOrNull()?.takeIf { it > 0 } }
        assertTrue("$count", count in moveTime - 5..moveTime) // seconds left of the move time

        host.server.connection("player2", true)
        // Once player2 is back the popup is detached, not only hidden.
        await { wait.root.takeIf { !it.isAttachedToWindow } }
        assertEquals(text(R.string.game_choose_trump), topPopup(board)!!.titleView.text.toString()) // the popup it lay over
    }

    @Test
    fun `the info button shows the game's id`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)

        // The info button is tapped only once it is enabled.
        host.click(await { board.binding.infoButton.takeIf { it.isEnabled } })

        val info = host.shown(home, GameInfoDialog::class.java)
        val binding = DataBindingUtil.getBinding<GameInfoBinding>(info.requireView())!!
        // The game id shows as the second view of the description row.
        assertEquals(board.viewModel.gameId.value.toString(), binding.descriptionValue.secondView.text.toString())
    }

    @Test
    fun `a jackpot I win shows its popup with the prize over my board, and OK closes it`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)

        // The app reads the jackpot's name (1), prize (3) and currency (4).
        host.server.pushLobbyEvent("player1", "openJackpotWinningPopupForWinners", board.viewModel.gameId.value, "Jackpot", 0.0, 250.0, "AMD")

        // The jackpot popup is told from other popups by its win title and a filled content
        // container.
        val popup = await { topPopup(board)?.takeIf { it.contentContainer.childCount > 0 && it.titleView.text == text(R.string.win) } }
        // Prize 250.0 and currency AMD show as 250 AMD, without the decimal part.
        assertEquals("250 AMD", DataBindingUtil.getBinding<JackpotBinding>(popup.contentContainer.getChildAt(0))!!.amountText.text.toString())
        host.click(popup.root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.game_button_ok), it.text.toString()) })
        // After OK no congratulation view is left in the dialog container.
        assertNull(board.binding.dialogContainer.findViewById<View>(R.id.congratulation))
    }

    @Test
    fun `after a win the lucky spin opens and spins, and a revanche I offer starts a new game when the opponent agrees`() =
        AppHost().use { host ->
            val home = host.login()
            val board = host.agreedGame(home)
            // The first game's id, kept to tell the revanche game apart from it.
            val gameId = board.viewModel.gameId.value!!
            // player2 leaving ends the game with me as winner, which opens the lucky spin.
            host.server.leave("player2")

            val spin = host.shown(home, LuckySpinFragment::class.java)
            await { spin.binding.spinList.adapter?.itemCount?.takeIf { it > 0 } }
            // The next spin's factor is set to 0.5 before the spin is tapped.
            host.server.stackSpin(0.5)
            host.click(spin.binding.spinButton)
            val result = spin.binding.emptyState // the wheel stops on the answer's factor and shows it with its win, 2 halved
            // host.settle runs within each try, so the wheel can stop before the result is looked
            // for.
            await { host.settle(1); result.resultContainer.takeIf { it.isShown } }
            assertEquals(spin.getString(R.string.lucky_spin_win_factor, "0.5"), result.titleText.text.toString())
            assertEquals(spin.getString(R.string.lucky_spin_win_amount, "1"), result.root.findViewById<TextView>(R.id.resultWinCountText)!!.text.toString())
            // The spin is dismissed so the board's revanche button can be reached.
            spin.dismiss()

            assertEquals(text(R.string.game_revanche), await { board.binding.dialogContainer.findViewWithTag<TextView>("button0") }.text.toString())
            // The first game's hand, kept to tell the new deal apart from it.
            val hand = board.viewModel.myHandCards.value
            host.click(board.binding.dialogContainer.findViewWithTag<View>("button0"))
            await { host.server.lastBody("ReplayGameOffer") } // my offer is in before the opponent agrees
            host.server.asPlayer("player2", "ReplayGameOffer", """{"GameId":$gameId,"Agree":true}""")
            // A changed game id means the revanche has started on the same board.
            await { board.viewModel.gameId.value?.takeIf { it != gameId } }
            assertEquals(6, await { board.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() && it != hand } }.size) // the new game's deal

            host.server.leave("player2") // the revanche's win opens the spin as the first game's did
            // The revanche's win opens a new spin fragment, not the one dismissed earlier.
            assertNotSame(spin, host.shown(home, LuckySpinFragment::class.java))
        }

    /**
     * Creates a table as owner through the server and returns its id, read from Model.GameTableId
     * of the answer.
     */
    private fun AppHost.table(owner: String, bet: Double = 1.0): Int = JsonParser.parseString(
        server.asPlayer(owner, "CreateGameTable", """{"BetInCoin":$bet,"GameTypeId":12}""")
    ).asJsonObject["Model"].asJsonObject["GameTableId"].asInt

    /**
     * The lobby opens from the home screen's title text.
     */
    private fun AppHost.lobby(home: HomeActivity): LobbyFragment {
        click(shown(home, HomeFragment::class.java).binding.titleText)
        return shown(home, LobbyFragment::class.java)
    }
}
