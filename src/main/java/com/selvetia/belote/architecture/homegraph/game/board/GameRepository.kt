/*
 * Wraps the board's table actions into GameRouting calls and owns the game hub connection of a
 * table. Each action builds a request from the table id (or game id) and the coin flag and returns
 * the routing value for the caller to send. connect first closes any hub kept for the table or
 * game, registers the new one in SocketManager.connections under both ids, then starts it;
 * disconnect stops and removes both entries.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import app.game.SocketManager
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.serverUrl
import com.selvetia.belote.data.model.request.AgreeGameRequest
import com.selvetia.belote.data.model.request.RefreshGameRequest
import com.selvetia.belote.data.model.request.ReplayGameOfferRequest
import com.selvetia.belote.data.model.request.SitAtGameRequest
import io.reactivex.rxjava3.core.Single

/**
 * The game board's ways in (sit, agree, refresh, watch, revanche) and its game hub connection.
 */
class GameRepository {

    fun sitAtGameTable(tableId: Int, isCoin: Boolean) =
        GameRouting.SitAtGameTable(SitAtGameRequest(gameTableId = tableId, isCoin = isCoin))

    fun agreeForGameWithOpponent(tableId: Int, isCoin: Boolean) =
        GameRouting.AgreeForGameWithOpponent(AgreeGameRequest(gameTableId = tableId, isCoin = isCoin))

    fun refreshGame(tableId: Int, isCoin: Boolean) =
        GameRouting.RefreshGame(RefreshGameRequest(gameTableId = tableId, isCoin = isCoin))

    /**
     * Watching reuses the refresh request body, routed to WatchGame instead of RefreshGame.
     */
    fun watchGame(tableId: Int, isCoin: Boolean) =
        GameRouting.WatchGame(RefreshGameRequest(gameTableId = tableId, isCoin = isCoin))

    /**
     * The game id travels in the request's tableId field.
     */
    fun replayGameOffer(gameId: Int, agree: Boolean, isCoin: Boolean) =
        GameRouting.ReplayGameOffer(ReplayGameOfferRequest(tableId = gameId, agree = agree, isCoin = isCoin))

    /**
     * Opens the game hub of one table at [url] (the address the join call or the lobby's startGame
     * gave, with its player token) and keeps it under the table id and the game id, the two keys
     * the game services look it up by. Blocks until connected: call it off the main thread.
     */
    fun connect(tableId: Int, gameId: Int, url: String, token: String?): HubConnection {
        // Dropping any earlier hub under these keys first keeps two connections for one table from
        // staying open.
        disconnect(tableId, gameId)
        val connection = HubConnectionBuilder.create(serverUrl(url))
            .withAccessTokenProvider(Single.defer { Single.just(token.orEmpty()) })
            .build()
        // Both keys hold the same connection object, so a lookup by either id reaches one hub.
        SocketManager.connections[tableId.toString()] = connection
        SocketManager.connections[gameId.toString()] = connection
        // blockingAwait rethrows a start failure to the caller.
        connection.start().blockingAwait()
        return connection
    }

    /** Closes the table's game hub. */
    fun disconnect(tableId: Int, gameId: Int) {
        SocketManager.connections.remove(tableId.toString())?.stop()
        SocketManager.connections.remove(gameId.toString())?.stop()
    }
}
