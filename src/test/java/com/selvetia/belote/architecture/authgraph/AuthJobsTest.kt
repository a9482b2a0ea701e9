package com.selvetia.belote.architecture.authgraph

import host.await
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginManager
import beloteserver.BeloteServer
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordRepository
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel
import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginViewModel
import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameRepository
import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameViewModel
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.config.GeneralConfig
import com.selvetia.belote.data.model.response.config.Urls
import com.selvetia.belote.data.model.response.country.Country
import com.selvetia.belote.data.prefs.Prefs
import com.selvetia.belote.helpers.BeloteAccountManager
import config.generalConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in screens' jobs, through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private lateinit var server: BeloteServer

    @Before
    fun start() {
        server = BeloteServer().start()
        val base = server.baseUrl()
        generalConfig = GeneralConfig(
            urls = Urls(platformUrl = "${base}platform/", webApiUrl = "${base}webapi/", launchUrl = "${base}launch", webSocketUrl = base),
            documentTypeIds = listOf(1)
        )
        Prefs.init(RuntimeEnvironment.getApplication())
        Analytics.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.close()

    private fun loginManager() =
        LoginManager(BeloteAccountManager.attachTo(Robolectric.buildActivity(AppCompatActivity::class.java).create().get()))

    /** Waits for a navigation to [id] and takes the event, so the next one can be awaited. */
    private fun BaseViewModel.awaitNav(id: Int) {
        await { navById.value?.takeIf { it.content == id && !it.handled } }.handled = true
    }

    @Test
    fun `password recovery sends a code, refuses a wrong one, sets the new password and signs in with it`() {
        val viewModel = ForgotPasswordViewModel(loginManager(), ForgotPasswordRepository())
        viewModel.userName.value = "player1"
        viewModel.emailOrPhone.value = "player1@example.com"
        viewModel.onNextClicked()
        viewModel.awaitNav(R.id.forgotPasswordPinFragment)
        assertEquals(60, viewModel.resendRemaining.value)

        viewModel.pass.value = "NewPass123"
        viewModel.confirmPass.value = "NewPass123"
        viewModel.code.value = "000000"
        viewModel.onSubmitClicked()
        assertEquals("Wrong recovery code", await { viewModel.notification.value }.content.message)

        viewModel.code.value = (100000 + Math.abs("player1".hashCode()) % 900000).toString()
        viewModel.onSubmitClicked()
        viewModel.awaitNav(R.id.passRecoveryCompletedFragment)

        viewModel.login()
        viewModel.awaitNav(R.id.homeActivity)
        assertEquals("NewPass123", loginManager().loginData?.password)
    }

    @Test
    fun `forgotten user name is sent for a known e-mail and the server's reason shown for an unknown one`() {
        val viewModel = ForgotUserNameViewModel(ForgotUserNameRepository())
        viewModel.emailOrPhone.value = "nobody@example.com"
        viewModel.onNextClicked()
        assertEquals("No such client", await { viewModel.notification.value }.content.message)
        assertNull(viewModel.navigateUp.value)

        viewModel.emailOrPhone.value = "player1@example.com"
        viewModel.onNextClicked()
        assertNotNull(await { viewModel.navigateUp.value })
    }

    @Test
    fun `quick re-login checks the stored password on the device, then signs in and reports success`() {
        loginManager().saveAccount(LoginData("player1", "secret1"))
        val viewModel = QuickLoginViewModel(loginManager(), reLogin = true)
        assertEquals("player1", viewModel.loginData.value?.username)

        viewModel.password.value = "wrong"
        viewModel.onNextClicked()
        assertEquals(R.string.error_password, await { viewModel.notification.value }.content.messageRes)

        viewModel.password.value = "secret1"
        viewModel.onNextClicked()
        assertTrue(await { viewModel.reLoginSuccess.value })
        assertNull(viewModel.navById.value)
    }

    @Test
    fun `registration offers the accepted document, registers the new player and signs them in`() {
        val viewModel = RegistrationViewModel(RegistrationRepository(), loginManager())
        viewModel.nextActive.observeForever { }
        assertEquals(listOf("Passport"), await { viewModel.documentType.value }.map { it.name })
        assertEquals(1, viewModel.selectedDocument.value?.id)

        viewModel.firstName.value = "Tom"
        viewModel.lastName.value = "Ray"
        viewModel.passId.value = "AB123456"
        viewModel.onDateChosen(631152000000L)
        viewModel.onCountryChosen(Country(id = 1, countryCode = "374"))
        assertTrue(viewModel.nextActive.value == true)
        viewModel.onNextClicked()
        viewModel.awaitNav(R.id.createAccountSecondStepFragment)

        viewModel.userName.value = "newplayer"
        viewModel.email.value = "new@example.com"
        viewModel.phone.value = "12345678"
        viewModel.onCountryCodeChosen(Country(id = 1, countryCode = "374"))
        viewModel.password.value = "Strong123"
        viewModel.confirmPassword.value = "Strong123"
        viewModel.onTermsChecked(true)
        viewModel.onCreateAccountClicked()
        viewModel.awaitNav(R.id.registrationCompleteFragment)
        assertEquals("newplayer", loginManager().loginData?.username)
    }
}
