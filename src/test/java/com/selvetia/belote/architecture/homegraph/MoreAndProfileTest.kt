package com.selvetia.belote.architecture.homegraph

import host.await
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginManager
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.R
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.architecture.homegraph.more.DownloadAppViewModel
import com.selvetia.belote.architecture.homegraph.more.MoreViewModel
import com.selvetia.belote.architecture.homegraph.profile.contantInfo.ContactInfoViewModel
import com.selvetia.belote.architecture.homegraph.profile.password.ChangePasswordViewModel
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.Gender
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoViewModel
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationManager
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationType
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel
import com.selvetia.belote.architecture.homegraph.settings.SettingsViewModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.architecture.splashgraph.ConfigRepository
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.request.profile.EmailPhoneVerification
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.city.City
import com.selvetia.belote.data.model.response.config.GeneralConfig
import com.selvetia.belote.data.model.response.config.Urls
import com.selvetia.belote.data.model.response.country.Country
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import com.selvetia.belote.helpers.BeloteAccountManager
import com.selvetia.belote.helpers.SmsReceiver
import config.generalConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** More tab, settings and profile sub-screens, through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoreAndProfileTest {

    private lateinit var server: BeloteServer

    @Before
    fun start() {
        server = BeloteServer().start()
        val base = server.baseUrl()
        generalConfig = GeneralConfig(urls = Urls(platformUrl = "${base}platform/", webApiUrl = "${base}webapi/"))
        Prefs.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        UserData.userData.value = null
        server.close()
    }

    private fun login(password: String = "secret1"): PlatResponse<User> =
        getGson().fromJson(
            ClientRouting.Login(LoginData("player1", password)).buildRequest().responseString().third.get(),
            object : TypeToken<PlatResponse<User>>() {}.type
        )

    private fun accounts() =
        BeloteAccountManager.attachTo(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

    @Test
    fun `the more menu shows its sections and its rows open their screens`() {
        val viewModel = MoreViewModel(LoginManager(accounts()))
        val menu = viewModel.menuDataLiveData.value!!
        assertEquals(
            listOf(R.string.belote, R.string.cashier, R.string.support, R.string.our_apps),
            menu.filter { it.iconRes == 0 }.map { it.textRes }
        )
        val row = View(RuntimeEnvironment.getApplication())
        menu.first { it.textRes == R.string.settings }.clickListener!!.onClick(row)
        assertEquals(R.id.settingsGraph, await { viewModel.navById.value }.content)
        menu.first { it.textRes == R.string.withdraw }.clickListener!!.onClick(row)
        assertEquals(R.id.payment, await { viewModel.navByIdBundle.value }.content.first)
        viewModel.onFAQClicked()
        assertEquals("faq", await { viewModel.navigateToWeb.value }.content)
    }

    @Test
    fun `the companion app is downloaded into the cache and handed to the installer`() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "apk").apply { mkdirs() }
        val viewModel = DownloadAppViewModel(dir, ConfigRepository())
        viewModel.startDownloadApk("${server.baseUrl()}sport/app.apk")
        val apk = await { viewModel.installApk.value }
        assertTrue(apk.length() > 0)
        assertEquals(100, viewModel.downloadProgress.value)
    }

    @Test
    fun `the auto-login and fingerprint switches keep one stored login method`() {
        Prefs.loginMethod = LoginMethod.PASSWORD
        val viewModel = SettingsViewModel()
        viewModel.isAuthorized.observeForever { }
        viewModel.onFingerPrintChanged(true)
        assertEquals(LoginMethod.FINGERPRINT, Prefs.loginMethod)
        viewModel.onAutoLoginChanged(true)
        assertEquals(LoginMethod.AUTO, Prefs.loginMethod)
        assertEquals(false, viewModel.fingerPrint.value)
        viewModel.onAutoLoginChanged(false)
        assertEquals(LoginMethod.PASSWORD, Prefs.loginMethod)
    }

    @Test
    fun `country, city and gender of an empty profile are saved on the server and in the user`() {
        UserData.userData.value = login().responseObject!!.copy(gender = Gender.UNSPECIFIED, countryId = 0, regionId = 0)
        val viewModel = PersonalInfoViewModel()
        viewModel.isUpdateEnabled.observeForever { }
        assertFalse(viewModel.isUpdateEnabled.value!!)
        viewModel.onCountryChosen(Country(id = 1))
        viewModel.onCityChosen(City(id = 11))
        viewModel.onGenderChosen(Gender.MALE)
        assertTrue(viewModel.isUpdateEnabled.value!!)

        viewModel.update()
        assertEquals(NotificationType.SUCCESS, await { viewModel.notification.value }.content.type)
        val user = UserData.user!!
        assertEquals(listOf(1, 11), listOf(user.countryId, user.regionId))
        assertEquals(Gender.MALE, user.gender)
    }

    @Test
    fun `an email code is sent on request and only the code sent verifies the email`() {
        val user = login().responseObject!!
        UserData.userData.value = user
        val contactInfo = ContactInfoViewModel()
        contactInfo.getCode(VerificationType.EMAIL)
        assertEquals(VerificationType.EMAIL, await { contactInfo.verificationCode.value }.content)

        val viewModel = VerificationViewModel(VerificationManager(VerificationType.EMAIL))
        viewModel.verify(EmailPhoneVerification("000000"))
        assertEquals(NotificationType.ERROR, await { viewModel.notification.value }.content.type)
        viewModel.verify(EmailPhoneVerification((1000 + user.id % 9000).toString()))
        await { viewModel.notification.value?.content?.takeIf { it.type == NotificationType.SUCCESS } }
        assertEquals(true, UserData.user!!.isEmailVerified)
    }

    @Test
    fun `a strong new password is set on the server and in the stored account`() {
        val accounts = accounts()
        LoginManager(accounts).saveAccount(LoginData("player1", "secret1"))
        UserData.userData.value = login().responseObject!!
        val viewModel = ChangePasswordViewModel(accounts)
        viewModel.isChangePasswordEnabled.observeForever { }
        viewModel.currentPassword.value = "secret1"
        viewModel.newPassword.value = "weak"
        viewModel.confirmNewPassword.value = "weak"
        assertFalse(viewModel.isChangePasswordEnabled.value!!)
        viewModel.newPassword.value = "Secret22"
        viewModel.confirmNewPassword.value = "Secret22"
        assertTrue(viewModel.isChangePasswordEnabled.value!!)

        viewModel.changePassword()
        assertEquals(NotificationType.SUCCESS, await { viewModel.notification.value }.content.type)
        assertEquals("Secret22", accounts.getLoginData()!!.password)
        assertTrue(login("Secret22").isSuccess())
    }

    @Test
    fun `six-digit codes are taken only from messages of the code sender`() {
        val codes = mutableListOf<String>()
        val receiver = SmsReceiver().apply { onCodeReceived = { codes += it } }
        val context = RuntimeEnvironment.getApplication()
        fun sms(sender: String, text: String) = Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(deliverPdu(sender, text)))
            .putExtra("format", "3gpp")
        receiver.onReceive(context, sms("Other", "Your code is 111111"))
        receiver.onReceive(context, sms("Belote", "Your code is 123456, not 1234567"))
        assertEquals(listOf("123456"), codes)
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender with a 7-bit text (ASCII letters, digits, space, comma). */
    private fun deliverPdu(sender: String, text: String): ByteArray {
        fun pack(s: String): ByteArray {
            val out = ByteArray((s.length * 7 + 7) / 8)
            s.forEachIndexed { i, c ->
                val bit = i * 7
                val v = c.code and 0x7f
                out[bit / 8] = (out[bit / 8].toInt() or (v shl (bit % 8))).toByte()
                if (bit % 8 > 1) out[bit / 8 + 1] = (out[bit / 8 + 1].toInt() or (v shr (8 - bit % 8))).toByte()
            }
            return out
        }
        val address = pack(sender)
        return byteArrayOf(0x00, 0x04, ((sender.length * 7 + 3) / 4).toByte(), 0xD0.toByte()) + address +
            byteArrayOf(0x00, 0x00, 0x62, 0x10, 0x41, 0x21, 0x43, 0x00, 0x00, text.length.toByte()) + pack(text)
    }
}
