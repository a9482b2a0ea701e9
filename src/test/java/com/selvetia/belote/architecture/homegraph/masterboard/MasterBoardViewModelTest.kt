package com.selvetia.belote.architecture.homegraph.masterboard

import android.os.Looper
import app.misc.buildRequest
import app.login.UserData
import app.misc.getGson
import beloteserver.BeloteServer
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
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
import org.robolectric.Shadows.shadowOf

/** The masterboard (H21) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MasterBoardViewModelTest {

    private val server = BeloteServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    @Test
    fun `the board's bet ranges arrive with each row's first unit the player has not reached`() {
        runBlocking {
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
        val viewModel = MasterBoardViewModel(MasterBoardRepository())
        viewModel.getCardCombinations()

        var response = viewModel.masterBoardCombinations.value
        repeat(400) {
            if (response != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            response = viewModel.masterBoardCombinations.value
        }
        val ranges = response!!.cardsCombination!!.cardsCombinationBetRanges!!
        assertEquals(listOf(100.0, null), ranges.map { it?.to })
        val row = ranges[0]!!.cardsCombinationCaseRows!![0]!!
        // Two events reached the first unit (1 needed) but not the second (5 needed).
        assertEquals(1, row.masterBoardInfoData!!.firstNotFinishedItem)
        assertEquals(6, row.masterBoardInfoData!!.totalRequiredQuantityForWin)
    }
}
