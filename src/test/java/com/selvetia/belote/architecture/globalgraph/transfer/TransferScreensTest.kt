/*
 * Tests the casino to sport transfer, reached from the Payment tab by picking the "Sport account"
 * method, which opens a TransferPagerFragment. The transfer screen shows the casino balance,
 * checks the typed amount against the transfer limits and sends the request. Success is checked on
 * screen through the notice, on the server through the recorded request, and in the pager's second
 * tab, the transfer history.
 */
package com.selvetia.belote.architecture.globalgraph.transfer

import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.notice
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralFragment
import com.selvetia.belote.architecture.globalgraph.paymentMethod
import com.selvetia.belote.architecture.globalgraph.paymentTab
import com.selvetia.belote.architecture.globalgraph.rows
import com.selvetia.belote.architecture.globalgraph.transfer.history.TransferHistoryFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Casino <-> sport transfer, reached from the Payment tab's sport account method. */
@RunWith(RobolectricTestRunner::class)
class TransferScreensTest {

    @Test
    fun `a casino to sport transfer is made and shows in the transfer history`() = AppHost().use { host ->
        val home = host.login()
        // transferScreen opens the Payment tab, picks the sport account method and returns the
        // transfer page inside the pager.
        val transfer = transferScreen(host, home)
        // The source balance loads asynchronously; the account holds 500 AMD.
        assertEquals("500 AMD", await { transfer.binding.balanceFrom.text.toString().takeIf { it.startsWith("500") } })

        // 150 lies inside the 100 to 1000000 range checked in the next test, so the transfer goes
        // through.
        host.type(transfer.binding.amountInput, "150")
        host.tap(transfer.binding.transferButton)

        assertEquals(home.getString(R.string.transfer_success_message), await { notice(home) })
        val request = await { host.server.paymentRequests().singleOrNull() }
        // Type, status and amount are compared as one list; 150.0 is the typed amount.
        assertEquals(listOf(0, 8, 150.0), listOf(request.type, request.status, request.amount))
        // After the transfer the app is back on the deposit method page, so the pager is opened
        // again through the sport account method.
        val pager = host.shown(home, DepositGeneralFragment::class.java).let { transferPager(host, home) }
        // The second tab of the transfer pager is the transfer history.
        pager.binding.tabLayout.getTabAt(1)!!.select()
        val history = host.shown(home, TransferHistoryFragment::class.java)
        // Waits until the history shows at least one row, then requires exactly one.
        assertEquals(1, await { rows(history.binding.historyList).takeIf { it.isNotEmpty() } }.size)
    }

    @Test
    fun `an amount below the transfer minimum is refused`() = AppHost().use { host ->
        val home = host.login()
        val transfer = transferScreen(host, home)
        await { transfer.binding.balanceFrom.text.toString().takeIf { it.startsWith("500") } }

        // 50 is below the 100 minimum, so the button is disabled.
        host.type(transfer.binding.amountInput, "50")

        assertFalse(transfer.binding.transferButton.isEnabled)
        // The error is the min/max string formatted with 100 and 1000000 and is shown on the
        // stateView.
        assertEquals(home.getString(R.string.casino_transfer_min_max_value, 100, 1000000), transfer.binding.stateView.error.toString())
    }

    /**
     * Expects the deposit method lists to be shown already; callers open the Payment tab first.
     */
    private fun transferPager(host: AppHost, home: HomeActivity): TransferPagerFragment {
        val methods = host.shown(home, DepositGeneralFragment::class.java)
        host.tap(paymentMethod(methods.binding.onlineMethods, methods.binding.offlineMethods, "Sport account"))
        return host.shown(home, TransferPagerFragment::class.java)
    }

    /**
     * The Payment tab must be open before transferPager can find the deposit method lists.
     */
    private fun transferScreen(host: AppHost, home: HomeActivity): TransferFragment {
        paymentTab(host, home)
        transferPager(host, home)
        return host.shown(home, TransferFragment::class.java)
    }
}
