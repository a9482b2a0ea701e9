/*
 * Drives the Rake Race screens under Robolectric through AppHost. After login it opens the race
 * list from the More tab and taps a race card, which opens a bottom sheet whose details page shows
 * that race. It then selects the sheet's second tab to reach the leaderboard and searches it by
 * the logged-in player's id. Views inside rows and the sheet are reached by walking the view tree
 * with find. The search is checked both in the rows shown and in the last request body the server
 * received.
 */
package com.selvetia.belote.architecture.homegraph.event

import host.moreRow
import host.rows
import host.texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.UserData
import com.selvetia.belote.architecture.homegraph.event.general.TournamentEventBottomSheetDialog
import com.selvetia.belote.architecture.homegraph.event.general.TournamentEventFragment
import com.selvetia.belote.architecture.homegraph.event.general.details.RakeRaceDetailsFragment
import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardFragment
import com.selvetia.belote.view.ShapeableTextView
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Rake Race events from the More tab: the list, a race's details and its leaderboard. */
@RunWith(RobolectricTestRunner::class)
class TournamentEventScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))



    @Test
    fun `the rake race list opens a race's details and its leaderboard, which a submitted player id searches`() {
        AppHost().use { host ->
            host.server.setBalance("amy", 1.0) // a second player on the board
            val home = host.login()
            host.moreRow(home, "Rake race")
            val list = host.shown(home, TournamentEventFragment::class.java)
            val races = rows(list.binding.rvTEvent)
            // The count comes from the adapter, so it covers every race, not only the rows laid
            // out.
            assertEquals(2, list.binding.rvTEvent.adapter!!.itemCount)
            assertTrue(texts(races[0]).toString(), "Rake race 1" in texts(races[0]))

            // The race card is the first MaterialCardView found depth-first in the row; the !!
            // makes the test fail if the row has none.
            host.click(find(races[0], com.google.android.material.card.MaterialCardView::class.java)!!)
            val sheet = host.shown(home, TournamentEventBottomSheetDialog::class.java)
            val details = host.shown(home, RakeRaceDetailsFragment::class.java)
            assertTrue(texts(details.view!!).toString(), "Rake race 1" in texts(details.view!!))

            val tabs = sheet.view!!.let { v -> find(v, com.google.android.material.tabs.TabLayout::class.java)!! }
            // The details page shows first, before any tab is selected, and the leaderboard is the
            // tab at index 1.
            tabs.getTabAt(1)!!.select()
            val board = host.shown(home, TournamentEventLeaderBoardFragment::class.java)
            // Two rows are expected: the logged-in player and amy, whose balance was set above.
            assertEquals(2, rows(board.binding.awards, 2).size)
            // The id is zero-padded to 11 digits, so an id of 42 is searched as 00000000042;
            // passing true submits the query instead of only typing it.
            board.binding.searchView.setQuery("%011d".format(UserData.user!!.id), true)
            val found = rows(board.binding.awards, 1)
            assertTrue(texts(found[0]).toString(), "player1" in texts(found[0]))
            // The same padded id must be in the body of the last GetRakeRaceLeaderBoard request,
            // so the search reaches the server and doesn't only filter rows already shown.
            assertTrue(host.server.lastBody("GetRakeRaceLeaderBoard")!!.contains("%011d".format(UserData.user!!.id)))
        }
    }

    /**
     * Depth-first search: the view itself if it has the type, else the first match among its
     * children in child order, else null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
