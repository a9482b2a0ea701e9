/*
 * Runs the History tab end to end through AppHost. Private helpers script a game on host.server as
 * two players with asPlayer and hubCall, and each returns the game id read from the
 * AgreeForGameWithOpponent reply; only then does the test log in. row opens the tab and waits for
 * the recycler row bound to that id, and clicking it brings up HistoryDetailFragment, whose replay
 * is read through its view model and binding. drag, thrown and texts turn touches and view trees
 * into values the awaits can poll, and the polls call settle so main-thread work runs between
 * checks.
 */
package com.selvetia.belote.architecture.homegraph.game.history

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.HistoryListBinding
import com.google.gson.JsonParser
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailFragment
import com.selvetia.belote.architecture.homegraph.game.history.detail.VideoState
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.selvetia.belote.data.prefs.Prefs
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The History tab against the stand-in, which records each finished game with its deal and steps. */
@RunWith(RobolectricTestRunner::class)
class GameHistoryJobsTest {

    /** A player who turned game sounds off (Robolectric plays no media it isn't told of). */
    @Before
    fun soundsOff() {
        // Prefs holds a global setting, so it is set before every test and each test starts with
        // sounds off.
        Prefs.isSoundOn = false
    }

    @Test
    fun `a finished game is listed in the History tab and its replay deals the recorded hand`() = AppHost().use { host ->
        val gameId = host.finishedGame()
        // The game is finished before login, so the history the tab loads already holds it.
        val home = host.login()

        // row waits until the list has bound a row with this game id; clicking its root view opens
        // the replay.
        host.click(host.row(home, gameId).root)

        val replay = host.shown(home, HistoryDetailFragment::class.java)
        // The takeIf keeps the wait going while the hand is null or still empty; the replay must
        // then deal exactly nine cards.
        assertEquals(9, await { replay.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() } }.size)
        // The id text may carry words around the number, so the check waits for it to contain the
        // id and then keeps only its digits: a text such as "Game #42" becomes "42", which must
        // equal the id.
        assertEquals(gameId.toString(), await { replay.binding.gameIdText.text?.toString()?.takeIf { it.contains("$gameId") } }.filter { it.isDigit() })
    }

    @Test
    fun `dragging the replay's seek bar, rewind and forward show the table as it stood at that step`() = AppHost().use { host ->
        host.server.stackDeck(1, 2, 3, 12, 20, 28)
        val gameId = host.playedBeat()
        val home = host.login()
        host.click(host.row(home, gameId).root)
        val replay = host.shown(home, HistoryDetailFragment::class.java)
        val bar = replay.binding.seekBar
        // A maximum of at least 2 means the replay has loaded both card steps, which the drag to
        // step 2 below needs.
        await { bar.max.takeIf { it >= 2 } } // my card, the opponent's, and its lead when it took the beat
        await { replay.viewModel.videoState.value?.takeIf { it == VideoState.PLAY } }
        // Waiting for PLAY first makes this click act on running playback, so from here the
        // progress moves only through the drag and the rewind buttons.
        host.click(replay.requireView().findViewById<View>(R.id.replayPlayButton)!!) // the playback paused at its start

        host.drag(bar, 2) // step 2: the beat's two cards on the table
        // Each poll settles the host once. The wait ends only when progress is 2 and two thrown
        // cards lie on the table, and their ids are kept to compare with the forward step.
        val beat = await { host.settle(1); thrown(replay).map { it.cardId }.takeIf { replay.viewModel.progress == 2 && it.size == 2 } }
        host.click(replay.requireView().findViewById<View>(R.id.replayRewindLeft)!!) // step 1: the first card alone
        await { host.settle(1); thrown(replay).takeIf { replay.viewModel.progress == 1 && it.size == 1 } }
        // Forward from step 1 must rebuild the same two cards as the drag did, in the same order
        // of views.
        host.click(replay.requireView().findViewById<View>(R.id.replayRewindRight)!!)
        assertEquals(beat, await { host.settle(1); thrown(replay).map { it.cardId }.takeIf { replay.viewModel.progress == 2 && it.size == 2 } })
    }

    @Test
    fun `with no game played the tab says there is no history`() = AppHost().use { host ->
        val home = host.login()

        val list = host.historyTab(home)

        val text = RuntimeEnvironment.getApplication().getString(R.string.no_game_history)
        // The empty view may nest its text, so texts gathers every TextView under it before the
        // message is looked for.
        assertTrue(texts(await { list.binding.emptyView.root }).contains(text))
    }

    private fun AppHost.historyTab(home: HomeActivity): HistoryFragment {
        // Picking the bottom navigation item is what opens the tab; shown then hands back the
        // fragment it displays.
        home.binding.bnv.selectedItemId = R.id.history
        return shown(home, HistoryFragment::class.java)
    }

    /** A game player2 opened, I sat at and player2 left after the first card: I won it. */
    private fun AppHost.finishedGame(): Int {
        // The table id is read from the reply's Model object; the seat and agree calls below both
        // need it.
        val tableId = JsonParser.parseString(server.asPlayer("player2", "CreateGameTable", """{"BetInCoin":1.0,"GameTypeId":12}"""))
            .asJsonObject["Model"].asJsonObject["GameTableId"].asInt
        server.asPlayer("player1", "SitAtGameTable", """{"GameTableId":$tableId}""")
        // The agree reply carries the game id, so it is kept while the game ends and parsed at the
        // end.
        val game = server.asPlayer("player2", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")
        server.leave("player2")
        return JsonParser.parseString(game).asJsonObject["Model"].asJsonObject["GameId"].asInt
    }

    /** A game I owned, chose the trump of and played one beat of before player2 left. */
    private fun AppHost.playedBeat(): Int {
        val tableId = JsonParser.parseString(server.asPlayer("player1", "CreateGameTable", """{"BetInCoin":1.0,"GameTypeId":12}"""))
            .asJsonObject["Model"].asJsonObject["GameTableId"].asInt
        server.asPlayer("player2", "SitAtGameTable", """{"GameTableId":$tableId}""")
        val game = server.asPlayer("player1", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")
        server.hubCall("player1", "ChooseTrump", "[1]")
        // Cards are tried in the order the deck was stacked. A PlayCard call that throws counts as
        // a miss, runCatching swallows it, and first stops at the first success; if every call
        // fails, first throws NoSuchElementException.
        listOf(1, 2, 3, 12, 20, 28).first { runCatching { server.hubCall("player1", "PlayCard", "[$it]") }.isSuccess }
        server.leave("player2")
        return JsonParser.parseString(game).asJsonObject["Model"].asJsonObject["GameId"].asInt
    }

    private fun AppHost.row(home: HomeActivity, gameId: Int): HistoryListBinding {
        val list = historyTab(home)
        return await {
            // The host settles on every poll, so rows bound later are seen; the wait ends when a
            // bound row's history has the game id.
            settle(1)
            val rows = list.binding.recyclerView
            (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<HistoryListBinding>(rows.getChildAt(it)) }
                .firstOrNull { it.history?.gameId == gameId }
        }
    }

    /** A drag of [bar]'s thumb to [progress], as a finger does. */
    private fun AppHost.drag(bar: SeekBar, progress: Int) {
        // A hidden or unmeasured bar has no track to aim at, so the drag fails here with a message
        // instead of sending touches to nowhere.
        check(bar.isShown && bar.width > 0) { "$bar can't be dragged" }
        // x is the spot on the track between the paddings, scaled by progress over max. Width 300,
        // paddings 20 and 20, progress 2 and max 4 give 20 + 260 × 2 / 4 = 150.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * progress / bar.max.toFloat()
        // A down and an up at the same x, at half the bar's height, act as a tap at that point of
        // the track.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, bar.height / 2f, 0)) }
        // Settling lets the bar's listeners run before the caller reads progress.
        settle(1)
    }

    /** The cards lying played on the replay's table. */
    private fun thrown(replay: HistoryDetailFragment): List<PlayingCardView> = replay.binding.tableView.let { t ->
        (0 until t.childCount).mapNotNull { t.getChildAt(it) as? PlayingCardView }.filter { it.isThrown }
    }

    /**
     * Walks the tree depth first and collects the text of every TextView in child order; any other
     * leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
