package com.selvetia.belote.architecture.homegraph.game.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.HistoryListBinding
import com.google.gson.JsonParser
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailFragment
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
        Prefs.isSoundOn = false
    }

    @Test
    fun `a finished game is listed in the History tab and its replay deals the recorded hand`() = AppHost().use { host ->
        val gameId = host.finishedGame()
        val home = host.login()

        val list = host.historyTab(home)
        val row = await {
            host.settle(1)
            val rows = list.binding.recyclerView
            (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<HistoryListBinding>(rows.getChildAt(it)) }
                .firstOrNull { it.history?.gameId == gameId }
        }
        host.click(row.root)

        val replay = host.shown(home, HistoryDetailFragment::class.java)
        assertEquals(9, await { replay.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() } }.size)
        assertEquals(gameId.toString(), await { replay.binding.gameIdText.text?.toString()?.takeIf { it.contains("$gameId") } }.filter { it.isDigit() })
    }

    @Test
    fun `with no game played the tab says there is no history`() = AppHost().use { host ->
        val home = host.login()

        val list = host.historyTab(home)

        val text = RuntimeEnvironment.getApplication().getString(R.string.no_game_history)
        assertTrue(texts(await { list.binding.emptyView.root }).contains(text))
    }

    private fun AppHost.historyTab(home: HomeActivity): HistoryFragment {
        home.binding.bnv.selectedItemId = R.id.history
        return shown(home, HistoryFragment::class.java)
    }

    /** A game player2 opened, I sat at and player2 left after the first card: I won it. */
    private fun AppHost.finishedGame(): Int {
        val tableId = JsonParser.parseString(server.asPlayer("player2", "CreateGameTable", """{"BetInCoin":1.0,"GameTypeId":12}"""))
            .asJsonObject["Model"].asJsonObject["GameTableId"].asInt
        server.asPlayer("player1", "SitAtGameTable", """{"GameTableId":$tableId}""")
        val game = server.asPlayer("player2", "AgreeForGameWithOpponent", """{"GameTableId":$tableId}""")
        server.leave("player2")
        return JsonParser.parseString(game).asJsonObject["Model"].asJsonObject["GameId"].asInt
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
