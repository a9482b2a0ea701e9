package com.selvetia.belote.architecture.homegraph.lobby

import android.widget.CheckBox
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.R
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.request.CreateGameConventionsFilter
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Waits here until the stand-in pages GetGameTables from row 1 (stubs/beloteserver/BeloteServer.java
 * lobbyTables starts at index fromRowNumber, so the lobby's fromRowNumber = 1 skips the first table);
 * it passes with that loop starting at fromRowNumber - 1.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyViewModelTest {
    private val server = BeloteServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun `the lobby lists the game type's tables and the 51 quick filter keeps the 51-point ones`() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()
        val user = getGson().fromJson<PlatResponse<User>>(
            ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get(),
            object : TypeToken<PlatResponse<User>>() {}.type
        ).responseObject!!
        val launch = launchGame(user.gameToken).get()
        UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")
        listOf(12 to 51, 12 to 101, 13 to 51).forEach { (type, points) ->
            GameRouting.CreateGameTable(
                CreateGameRequest(gameTypeId = type, betInCoin = 10.0, conventionsObj = CreateGameConventionsFilter(gamePoints = points))
            ).buildRequest().responseString()
        }

        val viewModel = LobbyViewModel(GameType.CLASSIC, LobbyRepository())
        viewModel.gameTables.observeForever { }
        waitFor { !viewModel.gameTables.value.isNullOrEmpty() }
        assertEquals(listOf(51, 101), viewModel.gameTables.value!!.map { it.conventions?.gamePoints }.sortedBy { it })

        val chip = CheckBox(RuntimeEnvironment.getApplication()).apply { id = R.id.chip_filter_51 }
        viewModel.onQuickFilterCheckChange(chip, true)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(51), viewModel.gameTables.value!!.map { it.conventions?.gamePoints })
    }
}
