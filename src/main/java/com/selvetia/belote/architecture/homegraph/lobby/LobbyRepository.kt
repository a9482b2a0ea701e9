package com.selvetia.belote.architecture.homegraph.lobby

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.request.LobbyTablesRequest
import app.game.SocketManager

class LobbyRepository {

    /**
     * The request is only built here. Sending it and handling its result are left to the caller.
     */
    fun getTables(
        lobbyTablesRequest: LobbyTablesRequest
    ) = GameRouting.GetGameTables(lobbyTablesRequest)

    // Fails with "skill game is not connected" when there is no live connection
    fun closeTable(gameTableId : Int) =
        SocketManager.request("CloseGameTable", gameTableId)

    fun createGameTable(createGameRequest: CreateGameRequest) =
        GameRouting.CreateGameTable(createGameRequest)
}
