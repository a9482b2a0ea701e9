/*
 * Groups the lobby's server calls: fetching and creating tables go through GameRouting, while
 * closing a table calls the CloseGameTable hub method over SocketManager's connection. When the
 * hub proxy is null or disconnected, closeTable returns an already failed future instead of
 * throwing, so callers handle both outcomes through that same future.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.request.LobbyTablesRequest
import app.game.SocketManager
import com.github.signalr4j.client.SignalRFuture

class LobbyRepository {

    fun getTables(
        lobbyTablesRequest: LobbyTablesRequest
    ) = GameRouting.GetGameTables(lobbyTablesRequest)

    // Fails with "skill game is not connected" when there is no live connection
    fun closeTable(gameTableId : Int): SignalRFuture<Any> =
        SocketManager.hubProxy?.takeIf { SocketManager.isConnected }
            ?.invoke(Any::class.java, "CloseGameTable", gameTableId)
            ?: SignalRFuture<Any>().apply { triggerError(Throwable("skill game is not connected")) }

    fun createGameTable(createGameRequest: CreateGameRequest) =
        GameRouting.CreateGameTable(createGameRequest)
}
