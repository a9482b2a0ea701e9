package com.selvetia.belote.architecture.homegraph

import app.game.GameDataStore
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import config.generalConfig
import kotlinx.coroutines.runBlocking
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeParentViewModelTest {
    private val server = BeloteServer().start()

    @Before
    fun setUp() {
        Prefs.init(RuntimeEnvironment.getApplication())
        UserData.userData.value = null
        UserData.userBalance.value = null
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = runBlocking { getGeneralConfig() }.get()
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    private fun login(): User = getGson().fromJson<PlatResponse<User>>(
        ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get(),
        object : TypeToken<PlatResponse<User>>() {}.type
    ).responseObject!!

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun `the balance is polled for a player, a replaced session is reported, a guest is not polled`() {
        Prefs.loginMethod = LoginMethod.GUEST
        HomeParentViewModel(FirebaseRepository())
        Thread.sleep(500)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNull(UserData.userBalance.value)

        Prefs.loginMethod = LoginMethod.AUTO
        UserData.userData.value = login()
        HomeParentViewModel(FirebaseRepository())
        waitFor { UserData.userBalance.value != null }
        assertEquals(500.0, UserData.balance.availableBalance, 0.0)

        login()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        waitFor { GameDataStore.anotherDeviceLogin.value != null }
        assertNotNull(GameDataStore.anotherDeviceLogin.value)
    }
}
