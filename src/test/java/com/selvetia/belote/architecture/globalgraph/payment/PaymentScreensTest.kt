/*
 * Drives the payment screens of the home activity under Robolectric, each test in a fresh AppHost
 * that logs in (or enters as a guest) and reaches the Payment tab or More -> Withdraw. The private
 * helpers at the end chain the navigation: depositForm and withdrawForm open their tab, tap a
 * method by its name and return the form once shown, and fields reads the inputs that form
 * generated. Server failures are primed with failNext before the screen that makes the named call
 * opens. Results are read back from the host's server through paymentRequests, and on-screen
 * messages through notice.
 */
package com.selvetia.belote.architecture.globalgraph.payment

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.base.PaymentAdapter
import app.base.TransactionHistoryAdapter
import app.game.view.PaymentInputView
import com.google.android.material.textfield.TextInputLayout
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralFragment
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositPaymentFragment
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositWebViewFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentHistoryFilterFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentMethodsFragment
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.WithdrawGeneralFragment
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.WithdrawalPaymentFragment
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.view.GuestMode
import host.AppHost
import host.await
import com.selvetia.belote.architecture.globalgraph.find
import com.selvetia.belote.architecture.globalgraph.holder
import host.moreRow
import com.selvetia.belote.architecture.globalgraph.notice
import com.selvetia.belote.architecture.globalgraph.paymentMethod
import com.selvetia.belote.architecture.globalgraph.paymentTab
import com.selvetia.belote.architecture.globalgraph.rows
import com.selvetia.belote.architecture.globalgraph.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payment jobs from the Payment tab and More -> Withdraw, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {

    @Test
    fun `the Payment tab shows the deposit methods and a history tab`() = AppHost().use { host ->
        val home = host.login()
        val payment = paymentTab(host, home)
        val methods = host.shown(home, DepositGeneralFragment::class.java)

        // The tab strip is read by index, so the test fails if either of the first two tabs is
        // missing or renamed.
        assertEquals(listOf("General", "History"), (0..1).map { payment.binding.tabs.getTabAt(it)!!.text.toString() })
        // names reads only the rows laid out so far; takeIf hands await null until both online
        // methods are there, so a half-filled list does not fail the comparison early.
        assertEquals(listOf("Card", "Wallet"), await { names(methods.binding.onlineMethods).takeIf { it.size == 2 } })
        assertEquals(listOf("Bet shop", "Sport account"), await { names(methods.binding.offlineMethods).takeIf { it.size == 2 } })
    }

    @Test
    fun `deposit methods the server refuses show its message and withdrawal methods it fails to give say something went wrong`() = AppHost().use { host ->
        val home = host.login()
        val wrong = home.getString(R.string.something_went_wrong)
        // Given a message, the failure primed here must reach the screen word for word; given
        // null, as below, only the generic something_went_wrong text is expected.
        host.server.failNext("GetPartnerPaymentList", "Payments are closed")
        paymentTab(host, home)
        assertEquals("Payments are closed", await { notice(home) })

        // The same server method as for the deposit list; opening the withdraw tab makes the next
        // such call, so that call takes this failure.
        host.server.failNext("GetPartnerPaymentList", null)
        withdrawTab(host, home)
        // The takeIf waits past the notice still left from the deposit failure above until the
        // generic text shows.
        assertEquals(wrong, await { notice(home)?.takeIf { it == wrong } })
    }

    @Test
    fun `deposit methods the server fails to give say something went wrong and withdrawal methods it refuses show its message`() = AppHost().use { host ->
        val home = host.login()
        val wrong = home.getString(R.string.something_went_wrong)
        host.server.failNext("GetPartnerPaymentList", null)
        paymentTab(host, home)
        assertEquals(wrong, await { notice(home) })

        host.server.failNext("GetPartnerPaymentList", "Withdrawals are closed")
        withdrawTab(host, home)
        // Here the filter runs the other way: the earlier notice is the generic text, so any
        // different notice must be the server's own message.
        assertEquals("Withdrawals are closed", await { notice(home)?.takeIf { it != wrong } })
    }

    @Test
    fun `a guest on the Payment tab is asked to log in`() = AppHost().use { host ->
        val auth = host.start(AuthActivity::class.java)
        // The auth home's second button leads on to HomeActivity without a login, which is what
        // makes this client a guest.
        host.tap(host.shown(auth, AuthHomeFragment::class.java).binding.secondButton)
        val home = host.next(auth) as HomeActivity

        val payment = paymentTab(host, home)

        // GuestMode views may be nested; the predicate rejects one whose first child is a group
        // holding another GuestMode, so the match is the one that carries the text itself.
        val guest = await { find(payment.requireView(), GuestMode::class.java) { it.getChildAt(0) !is ViewGroup || find(it.getChildAt(0), GuestMode::class.java) == null } }
        assertEquals(home.getString(R.string.deposit_guest_mode_message), guest.getGuestModeText().text.toString())
    }

    @Test
    fun `a deposit typed in the form creates a pending request and opens its payment web form`() = AppHost().use { host ->
        val home = host.login()
        val form = depositForm(host, home, "Card")
        // Destructuring takes only the first generated input, which for this method is the amount.
        val (amount) = fields(form)
        // With the amount still empty the submit button starts disabled.
        assertFalse(form.binding.buttonTransaction.isEnabled)

        assertEquals("Deposit by deposit_28", form.binding.description.text.toString())

        host.type(amount, "50")
        host.tap(form.binding.buttonTransaction)

        val web = host.shown(home, DepositWebViewFragment::class.java)
        val request = host.server.paymentRequests().single()
        // A deposit is stored with type 2 and status 1; the withdrawal tests below expect type 1
        // with the same status, and the cancel test expects status 2 afterwards.
        assertEquals(listOf(2, 1, 50.0), listOf(request.type, request.status, request.amount))
        // The web view is fed generated markup rather than a URL, so the checks look in the last
        // loaded data for the new request's id and the amount parameter.
        assertTrue(shadowOf(webView(web)).lastLoadData.data.contains(request.id.toString()))
        assertTrue(shadowOf(webView(web)).lastLoadData.data.contains("name=\"Parameters\" value=\"Amount=50;\""))
    }

    @Test
    fun `a deposit above the method's maximum is refused in the form`() = AppHost().use { host ->
        val home = host.login()
        val form = depositForm(host, home, "Card")
        val (amount) = fields(form)

        host.type(amount, "5000")

        assertFalse(form.binding.buttonTransaction.isEnabled)
        // The error sits on the TextInputLayout two parents above the edit text; the expected text
        // is valid_amount filled with the card method's limits 1.0 and 1000.0, which 5000 exceeds.
        assertEquals(home.getString(R.string.valid_amount).format(1.0, 1000.0), (amount.parent.parent as TextInputLayout).error.toString())
    }

    @Test
    fun `a deposit with cents is checked against the method's range as it stands`() = AppHost().use { host ->
        val home = host.login()
        val form = depositForm(host, home, "Card")
        val (amount) = fields(form)

        // 10.5 lies inside 1.0..1000.0, so a fractional amount must enable the button and leave no
        // error.
        host.type(amount, "10.5")

        assertTrue(form.binding.buttonTransaction.isEnabled)
        assertNull((amount.parent.parent as TextInputLayout).error)
    }

    @Test
    fun `the payment web form closes on the paid result and the deposit stays pending until the server pays it`() = AppHost().use { host ->
        val home = host.login()
        val form = depositForm(host, home, "Wallet")
        host.type(fields(form)[0], "20")
        host.tap(form.binding.buttonTransaction)
        val web = host.shown(home, DepositWebViewFragment::class.java)

        // The result page with r=2 must leave the web form open, as the next line checks; only r=1
        // then closes it.
        redirect(web, host.server.baseUrl() + "payment/OnlinePaymentResult.aspx?r=2")
        assertTrue(web.isResumed)
        redirect(web, host.server.baseUrl() + "payment/OnlinePaymentResult.aspx?r=1")

        host.shown(home, DepositPaymentFragment::class.java)
        // After the web form closes the request's status is still 1, the value it was created
        // with, so closing the form marked nothing paid.
        assertEquals(1, host.server.paymentRequests().single().status)
    }

    @Test
    fun `More - Withdraw lists the withdrawal methods and a typed withdrawal is sent pending`() = AppHost().use { host ->
        val home = host.login()
        val form = withdrawForm(host, home, "Card")
        val (amount, account) = fields(form)

        host.type(amount, "5")
        // With a two-character account the button stays disabled, while the twelve-character one
        // typed next is accepted.
        host.type(account, "AM")
        assertFalse(form.binding.buttonTransaction.isEnabled)
        host.type(account, "AM1234567890")
        host.tap(form.binding.buttonTransaction)

        // Sending returns to the withdrawal method list, where the success notice is awaited.
        host.shown(home, WithdrawGeneralFragment::class.java)
        assertEquals(home.getString(R.string.withdraw_success), await { notice(home) })
        val request = host.server.paymentRequests().single()
        assertEquals(listOf(1, 1, 5.0), listOf(request.type, request.status, request.amount))
    }

    @Test
    fun `a withdrawal the server fails to take says something went wrong and the form stays`() = AppHost().use { host ->
        val home = host.login()
        val form = withdrawForm(host, home, "Card")
        val (amount, account) = fields(form)
        host.type(amount, "5")
        host.type(account, "AM1234567890")
        // The failure is primed after the fields are typed and just before the tap, so the create
        // call made by the tap is the one that fails.
        host.server.failNext("CreateWithdrawalRequest", null)
        host.tap(form.binding.buttonTransaction)

        assertEquals(home.getString(R.string.something_went_wrong), await { notice(home) })
        assertTrue(form.isResumed)
        assertTrue(host.server.paymentRequests().isEmpty())
    }

    @Test
    fun `a bet shop withdrawal takes the shop picked in the searchable chooser`() = AppHost().use { host ->
        val home = host.login()
        val form = withdrawForm(host, home, "Bet shop")
        host.type(fields(form)[0], "7")
        // With only the amount typed the shop field is empty, so the button stays disabled.
        assertFalse(form.binding.buttonTransaction.isEnabled)
        // The second field is tapped, not typed into: for a bet shop it opens the chooser.
        host.tap(fields(form)[1])

        val chooser = host.shown(home, PaymentChooserFragment::class.java)
        // Only the first text of each row is compared, and await is handed null until both shops
        // are laid out.
        assertEquals(listOf("1 Main Street", "2 Park Avenue"), await { rows(chooser.binding.recyclerView).map(::texts).takeIf { it.size == 2 } }.map { it.first() })
        // setQuery with submit false filters as typing would; the lower-case "park" must still
        // match "2 Park Avenue".
        chooser.binding.searchView.setQuery("park", false)
        // singleOrNull keeps the block yielding null while no row, or more than one, matches.
        host.tap(await { rows(chooser.binding.recyclerView).singleOrNull { texts(it).contains("2 Park Avenue") } })

        val back = host.shown(home, WithdrawalPaymentFragment::class.java)
        // Back on the form, the picked address fills the second field and the typed amount is
        // kept.
        assertEquals(listOf("7", "2 Park Avenue"), fields(back).map { it.text.toString() })
        host.tap(back.binding.buttonTransaction)
        // A delta of 0.0 asks for the exact amount typed.
        assertEquals(7.0, await { host.server.paymentRequests().singleOrNull() }.amount, 0.0)
    }

    @Test
    fun `a card deposit's chooser offers a new card or the client's saved card`() = AppHost().use { host ->
        val home = host.login()
        val form = depositForm(host, home, "Bet shop")
        // The form's second field opens the chooser, whose first row must offer a new card and the
        // second the saved one.
        host.tap(fields(form)[1])

        val chooser = host.shown(home, PaymentChooserFragment::class.java)
        assertEquals(listOf("New Card", "4111 **** **** 1111"), await { rows(chooser.binding.recyclerView).map { texts(it).first() }.takeIf { it.size == 2 } })
    }

    @Test
    fun `a pending withdrawal shows in the history with a badge and is cancelled from its row`() = AppHost().use { host ->
        val home = host.login()
        val form = withdrawForm(host, home, "Card")
        val (amount, account) = fields(form)
        host.type(amount, "3")
        host.type(account, "AM1234567890")
        host.tap(form.binding.buttonTransaction)
        val payment = host.shown(home, PaymentFragment::class.java)

        // Selecting tab 1 swaps the payment screen to the history list.
        payment.binding.tabs.getTabAt(1)!!.select()
        val history = host.shown(home, PaymentHistoryFragment::class.java)
        // The badge number must reach 1 for the one pending withdrawal; takeIf hides a missing or
        // zero badge from await.
        assertEquals(1, await { payment.binding.tabs.getTabAt(1)!!.badge?.number?.takeIf { it > 0 } })
        val row = await { rows(history.binding.historyList).singleOrNull() }
        // holder casts the row's view holder so its pay button, which on this pending row cancels
        // the request, can be tapped.
        host.tap(holder<TransactionHistoryAdapter.TransactionViewHolder>(history.binding.historyList, row).binding.payButton)

        // The status must move off 1 to 2 once the cancel has reached the server.
        assertEquals(2, await { host.server.paymentRequests().single().status.takeIf { it != 1 } })
        val cancelled = home.getString(R.string.cancel_transaction_succeded)
        assertEquals(cancelled, await { notice(home)?.takeIf { it == cancelled } })
    }

    @Test
    fun `the history filter sends the picked payment method and the list shows its requests only`() = AppHost().use { host ->
        val home = host.login()
        val payment = withdrawTab(host, home)
        // One withdrawal per method, each starting from the method list that the previous send
        // returned to.
        for (method in listOf("Card", "Wallet")) {
            val general = host.shown(home, WithdrawGeneralFragment::class.java)
            host.tap(paymentMethod(general.binding.onlineMethods, general.binding.offlineMethods, method))
            val form = host.shown(home, WithdrawalPaymentFragment::class.java)
            val (amount, account) = fields(form)
            host.type(amount, "2")
            host.type(account, "AM1234567890")
            host.tap(form.binding.buttonTransaction)
        }
        host.shown(home, WithdrawGeneralFragment::class.java)
        payment.binding.tabs.getTabAt(1)!!.select()
        val history = host.shown(home, PaymentHistoryFragment::class.java)
        // Both requests must be listed before the filter is used, so the single row left
        // afterwards proves the narrowing.
        await { rows(history.binding.historyList).takeIf { it.size == 2 } }

        host.tap(history.binding.btnFilter)
        val filter = host.shown(home, PaymentHistoryFilterFragment::class.java)
        // The filter row is the clickable view whose texts include "Payment method"; !! fails the
        // test when none is found.
        host.tap(find(filter.binding.filterContainer, View::class.java) { it.isClickable && texts(it).contains("Payment method") }!!)
        val methods = host.shown(home, PaymentMethodsFragment::class.java)
        // The method row is chosen by its text in the first RecyclerView of the methods screen;
        // one of the two requests is expected to match it.
        host.tap(await { rows(methods.requireView().let { find(it, RecyclerView::class.java)!! }).firstOrNull { texts(it).contains("EasyPay") } })
        host.tap(host.shown(home, PaymentHistoryFilterFragment::class.java).binding.applyButton)

        val filtered = host.shown(home, PaymentHistoryFragment::class.java)
        // The filtered list must settle at exactly one row.
        assertEquals(1, await { rows(filtered.binding.historyList).takeIf { it.size == 1 } }.size)
    }

    // ------------------------------------------------------------------------------------------

    private fun withdrawTab(host: AppHost, home: HomeActivity): PaymentFragment {
        // moreRow opens the More menu row with this text; the PaymentFragment it leads to is
        // returned once shown.
        host.moreRow(home, "Withdraw")
        return host.shown(home, PaymentFragment::class.java)
    }

    private fun depositForm(host: AppHost, home: HomeActivity, method: String): DepositPaymentFragment {
        paymentTab(host, home)
        val methods = host.shown(home, DepositGeneralFragment::class.java)
        host.tap(paymentMethod(methods.binding.onlineMethods, methods.binding.offlineMethods, method))
        return host.shown(home, DepositPaymentFragment::class.java)
    }

    private fun withdrawForm(host: AppHost, home: HomeActivity, method: String): WithdrawalPaymentFragment {
        withdrawTab(host, home)
        val methods = host.shown(home, WithdrawGeneralFragment::class.java)
        host.tap(paymentMethod(methods.binding.onlineMethods, methods.binding.offlineMethods, method))
        return host.shown(home, WithdrawalPaymentFragment::class.java)
    }

    /** The inputs the form built from the method's field schema, in schema order. */
    private fun fields(form: PaymentDetailGeneralFragment) = await {
        (0 until form.binding.fieldsGroup.childCount).map { (form.binding.fieldsGroup.getChildAt(it) as PaymentInputView).binding.inputEditText }
            .takeIf { it.isNotEmpty() && it.all(View::isShown) }
    }

    /**
     * Each laid-out row's bound payment model gives the name; !! fails the test if a row is bound
     * without one.
     */
    private fun names(list: RecyclerView) = rows(list).map { (list.getChildViewHolder(it) as PaymentAdapter.PaymentViewHolder).binding.payment!!.paymentName }

    /**
     * The web view sits somewhere inside the fragment's view tree and is found by its class.
     */
    private fun webView(web: DepositWebViewFragment) = find(web.requireView(), WebView::class.java)!!

    /** The payment page sends the web form to [url], as the payment site does when it ends. */
    private fun redirect(web: DepositWebViewFragment, url: String) {
        val webView = webView(web)
        webView.loadUrl(url)
        // The client's shouldOverrideUrlLoading is then called directly, as the payment page's
        // redirect would, with a main-frame GET for the same URL.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Idling the main looper runs the work the client posted, such as the navigation that
        // closes the web form.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
