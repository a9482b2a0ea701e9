package com.selvetia.belote.architecture.homegraph.tournament

import android.os.Looper
import app.login.UserData
import app.misc.buildRequest
import beloteserver.BeloteServer
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentDetailsPlayersRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesViewModel
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.request.RegisterTournamentRequest
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import app.misc.getGson
import com.google.gson.reflect.TypeToken
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tabs of the tournament details sheet (H18) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TournamentDetailsTest {

    private val server = BeloteServer().start()

    @Before
    fun signIn() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()
        val login: PlatResponse<User> = getGson().fromJson(
            ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get(),
            object : TypeToken<PlatResponse<User>>() {}.type
        )
        val user = login.responseObject!!
        val launch = launchGame(user.gameToken).get()
        UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value in time")
    }

    @Test
    fun `the sheet reads the tournament's info, its prize places and its players with the signed-in one apart`() {
        GameRouting.RegisterForTournament(RegisterTournamentRequest(1, localIP = "")).buildRequest().responseString()

        val general = TournamentDetailsGeneralViewModel(TournamentDetailsGeneralRepository())
        general.getTournamentGeneralInfo(1)
        val info = await { general.tournamentGeneralInfo.value }
        assertEquals("Cup 1", info.name)
        assertEquals(1, info.participantsQuantity)

        val prizes = TournamentDetailsPrizesViewModel(TournamentDetailsPrizesRepository())
        prizes.getTournamentPrizesInfo(1)
        assertEquals(listOf(1, 2), await { prizes.tournamentPrizes.value }.map { it.maxPlace })
        assertEquals(1, prizes.tournamentPrizesCount.value)

        val players = TournamentPlayersViewModel(TournamentDetailsPlayersRepository())
        players.getTournamentPlayersInfo(1)
        val me = await { players.currentPlayer.value }
        assertEquals(UserData.user?.id, me.playerId)
        assertEquals(listOf(me), players.tournamentPlayers.value)
    }
}
