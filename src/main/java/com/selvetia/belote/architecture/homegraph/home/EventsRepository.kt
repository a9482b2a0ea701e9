/*
 * Produces game-event requests for the home screen. Rejecting a game is sent straight through the
 * SignalR hub proxy held by SocketManager. Replay offers and agreements come back as GameRouting
 * values that wrap their request models for the caller to handle.
 */
package com.selvetia.belote.architecture.homegraph.home

import com.github.signalr4j.client.SignalRFuture
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.AgreeGameRequest
import com.selvetia.belote.data.model.request.ReplayGameOfferRequest
import app.game.SocketManager

open class EventsRepository {

    fun rejectGame(gameId: Int): SignalRFuture<Any> {
        // Only sent while the skill game socket is connected
        val connection = SocketManager.hubProxy?.takeIf { SocketManager.isConnected }
        if (connection != null) {
            return connection.invoke(Any::class.java, "UnjoinOpponentFromGameTable", gameId)
        }
        // Callers get a future on both paths. When the socket is down or has no proxy, the future
        // has already failed, so errors arrive through the future.
        return SignalRFuture<Any>().apply {
            triggerError(Throwable("skill game is not connected"))
        }
    }

    /**
     * accept is passed through unchanged, null included.
     */
    fun sendRevanche(partnerUserId: Int, accept: Boolean?): GameRouting.ReplayGameOffer {
        return GameRouting.ReplayGameOffer(
            ReplayGameOfferRequest(
                partnerUserId,
                accept
            )
        )
    }

    fun sendAgreeToOpponent(request: AgreeGameRequest): GameRouting.AgreeForGameWithOpponent {
        return GameRouting.AgreeForGameWithOpponent(
            request
        )
    }
}
