package com.selvetia.belote.api

import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import beloteserver.BeloteServer
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.data.model.request.LobbyTablesRequest
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.lobby.Model
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    /**
     * Started when the instance is constructed; JUnit builds a new instance for each test method,
     * so every test gets a fresh server.
     */
    private val server = BeloteServer().start()

    @After
    fun stop() {
        server.close()
        // Removing the property keeps this test's server address from reaching later tests after
        // the server is closed.
        System.clearProperty(SERVER_SETTING)
    }

    /**
     * Sends the app's Login request and takes the body string, the third element of the returned
     * triple, where get() throws on failure. The TypeToken keeps the generic User type that
     * erasure would otherwise lose.
     */
    private fun login(name: String, password: String): PlatResponse<User> =
        getGson().fromJson(
            ClientRouting.Login(LoginData(name, password)).buildRequest().responseString().third.get(),
            object : TypeToken<PlatResponse<User>>() {}.type
        )

    @Test
    fun `config, login and the lobby tables go through the app's own requests to the stand-in`() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        val config = getGeneralConfig()
        assertTrue(config is Result.Success)
        generalConfig = config.get()

        // A wrong password must come back as a failed response and not throw, before the correct
        // one is tried.
        assertFalse(login("player1", "wrong").isSuccess())
        val user = login("player1", "secret1").responseObject!!
        val launch = launchGame(user.gameToken).get()
        // The launch token replaces the login token as "<tokenType> <accessToken>", for example
        // "Bearer acc-…", so the table request below carries it.
        UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")

        val tables: P2PResponse<Model> = getGson().fromJson(
            GameRouting.GetGameTables(LobbyTablesRequest(gameTypes = listOf(12), fromRowNumber = 1, pageItemsCount = 900))
                .buildRequest().responseString().third.get(),
            object : TypeToken<P2PResponse<Model>>() {}.type
        )
        assertTrue(tables.isSuccess())
        // gameTables is a list of lists, so the flattened row count must equal the reported total;
        // a null total counts as 0 and null lists count as empty.
        assertEquals(tables.data.gameTablesTotalCount ?: 0, tables.data.gameTables.orEmpty().flatMap { it.orEmpty() }.size)
    }
}
