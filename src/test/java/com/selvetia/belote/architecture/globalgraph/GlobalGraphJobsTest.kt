package com.selvetia.belote.architecture.globalgraph

import host.await
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralViewModel
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositPaymentViewModel
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentGeneralRepository
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryRepository
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.WithdrawGeneralViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.WithdrawalPaymentViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.ChooserType
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserViewModel
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadSettings
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadViewModel
import com.selvetia.belote.architecture.globalgraph.transactions.TransactionsRepository
import com.selvetia.belote.architecture.globalgraph.transactions.TransactionsViewModel
import com.selvetia.belote.architecture.globalgraph.transfer.TransferRepository
import com.selvetia.belote.architecture.globalgraph.transfer.TransferViewModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.request.TransactionType
import com.selvetia.belote.data.model.request.deposit.WebViewPayload
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.selvetia.belote.data.model.response.payment.TransactionStatus
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Payment, transfer, transactions and document jobs through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GlobalGraphJobsTest {

    private val server = BeloteServer().start()

    @Before
    fun login() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()
        Analytics.init(RuntimeEnvironment.getApplication())
        val body = ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get()
        UserData.userData.value =
            getGson().fromJson<PlatResponse<User>>(body, object : TypeToken<PlatResponse<User>>() {}.type).responseObject
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    private fun withdraw(amount: Int) = PaymentRouting.CreateWithdrawalRequest(
        mapOf("Amount" to amount, "PaymentSystemId" to 28)
    ).buildRequest().responseString().third.get()

    @Test
    fun `deposit and withdraw tabs list the partner's payment methods`() {
        val deposit = DepositGeneralViewModel(PaymentGeneralRepository())
        val withdraw = WithdrawGeneralViewModel(PaymentGeneralRepository())
        val names = { online: List<*>?, offline: List<*>? ->
            if (online == null || offline == null) null else (online + offline).size
        }
        assertEquals(2, await { names(deposit.online.value, deposit.offline.value) })
        assertEquals(2, await { names(withdraw.online.value, withdraw.offline.value) })
    }

    private fun firstMethod(): PaymentItem = DepositGeneralViewModel(PaymentGeneralRepository()).let { methods ->
        await { (methods.online.value.orEmpty() + methods.offline.value.orEmpty()).firstOrNull() }
    }

    private fun pendingRequests(type: TransactionType) = PaymentHistoryViewModel(type, PaymentHistoryRepository()).let { history ->
        await { history.transactions.value }.filter { it.status == TransactionStatus.PENDING }
    }

    @Test
    fun `the deposit form creates an unpaid request and opens the payment web form for it`() {
        val deposit = DepositPaymentViewModel(firstMethod())
        deposit.getPaymentFields(deposit.getPaymentFieldsUrl())
        await { deposit.payment.value }.paymentFields!!.single().value = "50"
        deposit.makeDeposit(RuntimeEnvironment.getApplication())
        val payload = await { deposit.navByDirections.value }.content.arguments.getParcelable<WebViewPayload>("payload")!!
        assertEquals(payload.transactionId, pendingRequests(TransactionType.DEPOSIT).single().id)
    }

    @Test
    fun `the withdrawal form sends its fields and leaves the request pending`() {
        val withdrawal = WithdrawalPaymentViewModel(firstMethod())
        withdrawal.getPaymentFields(withdrawal.getPaymentFieldsUrl())
        val (amount, account) = await { withdrawal.payment.value }.paymentFields!!
        amount.value = "5"
        account.value = "AM1234567890"
        withdrawal.makeWithdraw()
        assertEquals(true, await { withdrawal.onTransactionSuccess.value })
        assertEquals(5.0, pendingRequests(TransactionType.WITHDRAW).single().amount, 0.0)
    }

    @Test
    fun `a pending withdrawal shows in the history with a badge and can be cancelled`() {
        withdraw(1)
        val history = PaymentHistoryViewModel(TransactionType.WITHDRAW, PaymentHistoryRepository())
        val pending = await { history.transactions.value?.takeIf { it.isNotEmpty() } }.single()
        assertEquals(TransactionStatus.PENDING, pending.status)
        assertEquals(1, history.pendingPayments.value)

        history.cancelTransaction(pending.id)
        await { history.cancelTransaction.value }
        history.fetchList(history.getInitialTransactionRequest())
        assertEquals(TransactionStatus.CANCELED_BY_CLIENT, await {
            history.transactions.value?.single()?.status?.takeIf { it != TransactionStatus.PENDING }
        })
    }

    @Test
    fun `casino to sport transfer succeeds within the transferable balance`() {
        val transfer = TransferViewModel(Triple(1, 1000, "1 to 1000"), TransferRepository())
        await { transfer.fromTransferTypes.takeIf { it.isNotEmpty() } }
        transfer.amount.value = "10"
        transfer.transfer()
        assertEquals(NotificationType.SUCCESS, await { transfer.notification.value }.content.type)
        await { transfer.navigateUp.value }
    }

    @Test
    fun `all transactions list the client's payment requests`() {
        withdraw(2)
        withdraw(3)
        val transactions = TransactionsViewModel(TransactionsRepository())
        assertEquals(2, await { transactions.transactions.value?.takeIf { it.isNotEmpty() } }.size)
    }

    @Test
    fun `a queued document picture is uploaded`() {
        val upload = UploadViewModel(UploadSettings(5, 3, 2))
        val picture = File.createTempFile("doc_", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        upload.addImageToQueue(1 to picture)
        upload.uploadDocuments()
        assertEquals(true, await { upload.uploadComplete.value })
    }

    @Test
    fun `the saved card chooser always offers a new card`() {
        val chooser = PaymentChooserViewModel(ChooserType.CHOOSER, true)
        assertTrue(await { chooser.resultsList.value?.takeIf { it.isNotEmpty() } }.any { it.title == "New Card" })
    }
}
