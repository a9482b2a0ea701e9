/*
 * Checks More -> Transactions under Robolectric: operations added to the server for player1 before
 * login must be listed, and the type filter, opened from the toolbar's text button and chosen in a
 * ListChoiceSheet, must narrow them. The other tests cover recreating the screen with that sheet
 * open and the text shown when there is nothing to list.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import android.view.View
import com.selvetia.belote.architecture.globalgraph.find
import host.moreRow
import com.selvetia.belote.architecture.globalgraph.rows
import com.selvetia.belote.architecture.globalgraph.texts
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.choice.ListChoiceSheet

/** All operations from More -> Transactions, and their type filter. */
@RunWith(RobolectricTestRunner::class)
class TransactionsScreensTest {

    @Test
    fun `the transactions list shows the client's operations and the type filter narrows it to bets`() = AppHost().use { host ->
        host.server.addOperation("player1", 3, 10.0)
        host.server.addOperation("player1", 4, 25.0)
        val home = host.login()
        host.moreRow(home, "Transactions")
        val transactions = host.shown(home, TransactionsFragment::class.java)
        // The list must show both operations before the filter is used, so the single row later
        // proves the narrowing.
        await { rows(transactions.binding.transactionsRV).takeIf { it.size == 2 } }

        host.tap(transactions.binding.toolbar.textButton)
        val filter = host.shown(home, TransactionsFilterFragment::class.java)
        host.tap(find(filter.binding.filterContainer, View::class.java) { it.isClickable && texts(it).contains("Type") }!!)
        val sheet = host.shown(home, ListChoiceSheet::class.java)
        // The row tapped is the one whose texts are exactly ["Bet"], not one that merely contains
        // it.
        host.tap(await { rows(sheet.binding.recyclerView).firstOrNull { texts(it) == listOf("Bet") } })
        host.tap(host.shown(home, TransactionsFilterFragment::class.java).binding.applyButton)

        val filtered = host.shown(home, TransactionsFragment::class.java)
        assertEquals(1, await { rows(filtered.binding.transactionsRV).takeIf { it.size == 1 } }.size)
    }

    @Test
    fun `the screen is re-created, as on a rotation, while the type sheet is open`() = AppHost().use { host ->
        val home = host.login()
        host.moreRow(home, "Transactions")
        host.tap(host.shown(home, TransactionsFragment::class.java).binding.toolbar.textButton)
        val filter = host.shown(home, TransactionsFilterFragment::class.java)
        host.tap(find(filter.binding.filterContainer, View::class.java) { it.isClickable && texts(it).contains("Type") }!!)
        host.shown(home, ListChoiceSheet::class.java)

        // No assertion follows: the test passes as long as recreating the activity with the sheet
        // showing throws nothing.
        home.recreate()
    }

    @Test
    fun `a client without operations sees that there are none`() = AppHost().use { host ->
        val home = host.login()
        host.moreRow(home, "Transactions")
        val transactions = host.shown(home, TransactionsFragment::class.java)

        // firstOrNull yields null until the empty-list text appears among the screen's texts.
        assertEquals("No transactions", await { texts(transactions.requireView()).firstOrNull { it == "No transactions" } })
    }
}
