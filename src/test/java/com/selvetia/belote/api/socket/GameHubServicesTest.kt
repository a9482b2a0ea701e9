/*
 * Stands a MockWebServer WebSocket in for the game hub and checks that a real SignalR
 * HubConnection registered in SocketManager carries both directions. The single enqueued response
 * upgrades the hub's connection, answers the JSON handshake, queues each invocation the client
 * sends, and keeps the server-side socket so the test can push events back. The test registers the
 * connection under the game id's string before calling playCard and subscribeToCardPlayed, because
 * both look it up there. Teardown stops and removes every registered connection, because the map
 * is shared across tests.
 */
package com.selvetia.belote.api.socket

import android.os.Looper
import app.game.SocketManager
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import com.selvetia.belote.data.model.response.game.gameInfo.PlayerStep
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A local WebSocket plays the game hub: it answers the SignalR JSON handshake and records the
 * client's invocations.
 */
@RunWith(RobolectricTestRunner::class)
class GameHubServicesTest {
    private val server = MockWebServer()
    /**
     * Filled on OkHttp's listener thread and polled with a timeout by the test thread, which makes
     * a blocking queue necessary.
     */
    private val invocations = LinkedBlockingQueue<String>()
    /**
     * Holds the server's end of the socket so the test can later send a CardPlayed event through
     * it.
     */
    private val opened = LinkedBlockingQueue<WebSocket>()

    @After
    fun stop() {
        // Each stop gets up to 5 seconds. The map is cleared afterwards so that no stopped
        // connection stays registered for the next test.
        SocketManager.connections.values.forEach { it.stop().blockingAwait(5, TimeUnit.SECONDS) }
        SocketManager.connections.clear()
        server.shutdown()
    }

    @Test
    fun `playCard sends PlayCard with game and card, and a CardPlayed event reaches the subscriber as its model`() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened.add(webSocket)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the client's close lets its stop() complete instead of waiting for the
                // timeout.
                webSocket.close(1000, null)
            }

            // The client sends its frames as binary messages.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // SignalR JSON messages end with the record separator 0x1E, so a frame can hold
                // several messages and ends with an empty piece. The handshake request carries
                // "protocol" and gets an empty object as its success reply. Only type-1 messages,
                // which are invocations, are recorded; pings and other types are ignored.
                bytes.utf8().split('\u001e').filter { it.isNotEmpty() }.forEach {
                    if (it.contains("\"protocol\"")) webSocket.send("{}\u001e")
                    else if (it.contains("\"type\":1,")) invocations.add(it)
                }
            }
        }))
        // SignalR allows skipping negotiation only with the WebSockets transport, so both settings
        // go together.
        val hub = HubConnectionBuilder.create(server.url("/game").toString())
            .withTransport(TransportEnum.WEBSOCKETS).shouldSkipNegotiate(true).build()
        assertTrue(hub.start().blockingAwait(10, TimeUnit.SECONDS))
        // The key is the string form of the gameId passed below; a different id would find no
        // connection.
        SocketManager.connections["7"] = hub

        playCard<Any>(gameId = 7, cardValue = 12)
        val invocation = invocations.poll(10, TimeUnit.SECONDS)
        assertNotNull(invocation)
        assertTrue(invocation!!, invocation.contains("\"target\":\"PlayCard\""))
        // The arguments must be the game id followed by the card value, in that order.
        assertTrue(invocation, invocation.contains("\"arguments\":[7,12]"))

        var played: PlayerStep? = null
        subscribeToCardPlayed<PlayerStep>(7) { played = it }
        opened.poll(10, TimeUnit.SECONDS)!!
            .send("""{"type":1,"target":"CardPlayed","arguments":[{"isPlayerPlayed":true,"cardId":12}]}""" + "\u001e")
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 seconds, idling the main looper each time so that
        // anything posted to it runs and can set played.
        while (played == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The event's JSON argument must arrive parsed into PlayerStep with the same two fields.
        assertEquals(PlayerStep(isPlayerPlayed = true, cardId = 12), played)
    }
}
