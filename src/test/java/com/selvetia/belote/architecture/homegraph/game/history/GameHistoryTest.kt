package com.selvetia.belote.architecture.homegraph.game.history

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.microsoft.signalr.HubConnectionBuilder
import com.selvetia.belote.api.ClientRouting
import com.github.kittinunf.fuel.util.FuelRouting
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailViewModel
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryGameParams
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinData
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinRepository
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.request.AgreeGameRequest
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.PlatResponse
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
class GameHistoryTest {
    private val server = BeloteServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    private fun <T> call(route: FuelRouting, type: TypeToken<T>): T =
        getGson().fromJson(route.buildRequest().responseString().third.get(), type.type)

    /** First value the LiveData gets that passes [accept], running the main looper meanwhile. */
    private fun <T> LiveData<T>.firstValue(accept: (T) -> Boolean = { true }): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { if (accept(it)) values.add(it) }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return values.first()
    }

    @Test
    fun `a finished game shows in the history list, its replay deals the recorded hand and its lucky spin lists winners`() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        Analytics.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()
        val user = call(ClientRouting.Login(LoginData("player1", "secret1")), object : TypeToken<PlatResponse<User>>() {})
            .responseObject!!
        val launch = launchGame(user.gameToken).get()
        UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")

        // A table of ours played against the server's stand-in: we take the trump (all nine cards dealt), then leave.
        val table = call(GameRouting.CreateGameTable(CreateGameRequest(gameTypeId = 1, betInCoin = 10.0)),
            object : TypeToken<P2PResponse<JsonObject>>() {}).data.get("GameTableId").asInt
        val game = call(GameRouting.AgreeForGameWithOpponent(AgreeGameRequest(table)),
            object : TypeToken<P2PResponse<JsonObject>>() {}).data
        val gameId = game.get("GameId").asInt
        val hub = HubConnectionBuilder.create(game.get("Url").asString).build()
        assertTrue(hub.start().blockingAwait(10, TimeUnit.SECONDS))
        hub.send("AcceptTrump", true)
        hub.send("LeavGame", gameId)

        val history = HistoryViewModel().run {
            getGameHistory(isTournament = false)
            gameHistory.firstValue { list -> list.any { it.gameId == gameId } }
        }.first { it.gameId == gameId }
        hub.stop().blockingAwait(5, TimeUnit.SECONDS)

        val replay = HistoryDetailViewModel(
            HistoryGameParams(gameId, user.id, GameType.getGameType(history.gameTypeId), history.bet, history.win, history.stakeDoubling)
        )
        replay.fetchGameHistoryDetails(gameId, user.id)
        assertEquals(9, replay.myHandCards.firstValue { it.isNotEmpty() }.size)

        val spin = LuckySpinViewModel(LuckySpinData(gameId, history.gameTypeId, history.bet), LuckySpinRepository())
        spin.getLuckSpinWinners()
        assertTrue(spin.luckySpinWinnerMutableLiveData.firstValue().topList.orEmpty().isNotEmpty())
    }
}
