package com.selvetia.belote.architecture.homegraph.lobby

import app.game.GameDataStore
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.request.LobbyTablesRequest
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.lobby.Model
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.GameTypeConfigurationsItem
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CreateGameViewModelTest {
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
    fun `creating a table sends the form's stake and score, and a stake above the balance creates nothing`() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        Analytics.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()
        val user = getGson().fromJson<PlatResponse<User>>(
            ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get(),
            object : TypeToken<PlatResponse<User>>() {}.type
        ).responseObject!!
        val launch = launchGame(user.gameToken).get()
        UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")
        GameDataStore.partnerNetworks.value = GamePartnerNetwork(
            networks = listOf(
                NetworksItem(
                    id = 1, name = "Net", gameTypeConfigurations = listOf(
                        GameTypeConfigurationsItem(gameTypeId = 12, gamePoints = listOf(51, 101), minGameBet = 1.0, maxGameBet = 5000.0)
                    )
                )
            )
        )

        val tooMuch = CreateGameViewModel(GameType.CLASSIC)
        tooMuch.stake.value = "100000"
        tooMuch.createGame()
        waitFor { tooMuch.notification.value != null }
        assertNotNull(tooMuch.notification.value)
        assertNull(tooMuch.createGame.value)

        val viewModel = CreateGameViewModel(GameType.CLASSIC)
        viewModel.stake.value = "20"
        viewModel.score.value = "101"
        viewModel.createGame()
        waitFor { viewModel.createGame.value != null }
        assertNotNull(viewModel.createGame.value)

        val tables: P2PResponse<Model> = getGson().fromJson(
            GameRouting.GetGameTables(LobbyTablesRequest(gameTypes = listOf(12), fromRowNumber = 0, pageItemsCount = 900))
                .buildRequest().responseString().third.get(),
            object : TypeToken<P2PResponse<Model>>() {}.type
        )
        val created = tables.data.gameTables.orEmpty().flatMap { it.orEmpty() }.filterNotNull()
        assertEquals(listOf(20.0 to 101), created.map { it.gameBet to it.conventions?.gamePoints })
    }
}
