/*
 * Robolectric tests of the masterboard reached from the More list. One opens the board, switches
 * the bet range through a SingleChoiceSheet and opens a row's details; the other re-creates
 * HomeActivity while that sheet is open.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import host.moreRow
import host.rows
import host.texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.architecture.homegraph.masterboard.details.MasterBoardDetailsFragment
import com.selvetia.belote.view.ShapeableTextView
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.choice.SingleChoiceSheet
import java.time.Duration

/** The masterboard from the More tab: the board of a bet range, its filter and a row's details. */
@RunWith(RobolectricTestRunner::class)
class MasterBoardScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))



    /**
     * Returns the first RecyclerView met depth-first; once a RecyclerView is found, its own
     * children are not searched.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun `the board shows a bet range's combinations, the filter picks another range and a row opens its units`() {
        AppHost().use { host ->
            val home = host.login()
            host.moreRow(home, "Masterboard")
            val board = host.shown(home, MasterBoardFragment::class.java)
            rows(board.binding.boardAdapter, 1)
            val first = board.binding.masterBoardFilterAllBet.text.toString()
            assertEquals(true, first.startsWith("60"))

            host.tap(board.binding.filter)
            val sheet = host.shown(home, SingleChoiceSheet::class.java)
            val ranges = rows(findList(sheet.view!!)!!, 2)
            // The second of the two ranges is chosen. The board's label is then read through await
            // with a block that gives null until the text starts with 120, rather than being read
            // once.
            host.click(ranges[1])
            await { board.binding.masterBoardFilterAllBet.text.toString().takeIf { it.startsWith("120") } }

            // The new range is expected to show exactly one row, since single throws otherwise.
            // Tapping that row opens the details, whose list should hold two unit rows.
            host.tap(rows(board.binding.boardAdapter, 1).single())
            val details = host.shown(home, MasterBoardDetailsFragment::class.java)
            assertEquals(2, rows(findList(details.view!!)!!, 2).size)
        }
    }

    @Test
    fun `the screen is re-created, as on a rotation, while the range sheet is open`() {
        AppHost().use { host ->
            val home = host.login()
            host.moreRow(home, "Masterboard")
            val board = host.shown(home, MasterBoardFragment::class.java)
            rows(board.binding.boardAdapter, 1)
            host.tap(board.binding.filter)
            host.shown(home, SingleChoiceSheet::class.java)

            // No assertion follows: the test passes when re-creating the activity with the sheet
            // showing throws nothing.
            home.recreate()
        }
    }
}
