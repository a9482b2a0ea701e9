/*
 * Sends three routed requests to a MockWebServer and checks each recorded request. The URL must be
 * the base from generalConfig plus the section and route name, with the route's method, headers
 * and JSON body. Both base URLs point at the same server under different prefixes, so the path
 * shows which base a route used.
 */
package com.selvetia.belote.api

import app.login.UserData
import app.misc.buildRequest
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.config.GeneralConfig
import com.selvetia.belote.data.model.response.config.Urls
import com.selvetia.belote.data.model.response.user.User
import config.generalConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `routes go to the config base plus section and route name with their method, headers and JSON body`() {
        // One canned response per request is queued up front, and takeRequest then returns the
        // requests in sending order.
        repeat(3) { server.enqueue(MockResponse().setBody("{}")) }
        val base = server.url("/").toString()
        generalConfig = GeneralConfig(urls = Urls(platformUrl = "${base}plat/", webApiUrl = "${base}p2p/"))
        // Platform routes send token as Authorization and game routes send gameToken, so distinct
        // values tell them apart.
        UserData.userData.value = User(token = "plat-token", gameToken = "Bearer game-token")

        ClientRouting.Login(LoginData("player", "secret")).buildRequest().response()
        val login = server.takeRequest()
        assertEquals("POST", login.method)
        assertEquals("/plat/Client/Login", login.path)
        assertEquals("application/json", login.getHeader("Content-Type"))
        assertEquals("plat-token", login.getHeader("Authorization"))
        // Besides the login fields, the body carries fixed product and platform values, with
        // PascalCase keys.
        assertEquals(
            """{"ClientIdentifier":"player","Password":"secret","ProductUrl":"p2pbelote_android","PlatformType":5}""",
            login.body.readUtf8()
        )

        ClientRouting.ClientBalance.buildRequest().response()
        val balance = server.takeRequest()
        assertEquals("GET", balance.method)
        assertEquals("/plat/Client/GetClientBalance", balance.path)

        GameRouting.InitialRequest.buildRequest().response()
        val initial = server.takeRequest()
        assertEquals("POST", initial.method)
        assertEquals("/p2p/App/InitialRequest", initial.path)
        assertEquals("Bearer game-token", initial.getHeader("Authorization"))
    }
}
