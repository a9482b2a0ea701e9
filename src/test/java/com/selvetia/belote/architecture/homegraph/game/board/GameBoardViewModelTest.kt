package com.selvetia.belote.architecture.homegraph.game.board

import android.os.Looper
import app.game.SocketManager
import app.login.EventObserver
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.PlayerState
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.game.gameInfo.Popup
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GameBoardViewModelTest {
    private val server = BeloteServer().start()

    @After
    fun stop() {
        SocketManager.connections.values.forEach { it.stop().blockingAwait(5, TimeUnit.SECONDS) }
        SocketManager.connections.clear()
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    /** Logs in, opens a table of my own and agrees to play there, as the board's AGREE mode does. */
    private fun joinMyOwnTable(): GameBoardViewModel {
        Prefs.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        val tableId = runBlocking {
            generalConfig = getGeneralConfig().get()
            val user: User = getGson().fromJson<PlatResponse<User>>(
                ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get(),
                object : TypeToken<PlatResponse<User>>() {}.type
            ).responseObject!!
            val launch = launchGame(user.gameToken).get()
            UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")
            getGson().fromJson<P2PResponse<JsonObject>>(
                GameRouting.CreateGameTable(CreateGameRequest(gameTypeId = 12, betInCoin = 1.0, isCoin = false))
                    .buildRequest().responseString().third.get(),
                object : TypeToken<P2PResponse<JsonObject>>() {}.type
            ).data.get("GameTableId").asInt
        }
        val viewModel = GameBoardViewModel(GameType.CLASSIC, false, GameParams(tableId, 12, betAmount = 1.0), GameRepository())
        viewModel.launchGame(GameLaunchMode.AGREE_WITH_OPPONENT)
        waitFor { !viewModel.myHandCards.value.isNullOrEmpty() }
        return viewModel
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `agreeing at my own table joins the game, connects to its hub and deals my hand`() {
        val viewModel = joinMyOwnTable()

        assertTrue(viewModel.myHandCards.value.orEmpty().isNotEmpty())
        assertEquals(PlayerState.PLAYING, viewModel.myState.value)
        assertTrue(SocketManager.isGameConnected(viewModel.gameId.value.toString()))
    }

    @Test
    fun `the board asks me for the trump, and the chosen suit becomes my trump with cards to play`() {
        val viewModel = joinMyOwnTable()
        var popup: Popup? = null
        viewModel.popup.observeForever(EventObserver { popup = it })
        waitFor { popup != null }
        assertEquals(true, popup?.chooseTrumpPopup?.isRequired)

        viewModel.chooseTrump(Suit.HEARTS, false)
        waitFor { !viewModel.myValidSteps.value.isNullOrEmpty() }

        assertEquals(Suit.HEARTS, viewModel.myTrump.value)
        assertTrue(viewModel.myValidSteps.value.orEmpty().isNotEmpty())
    }
}
