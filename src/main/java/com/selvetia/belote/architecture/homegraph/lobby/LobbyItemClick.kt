/*
 * Receives taps from LobbyAdapter rows, each with the GameTable at that row.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import com.selvetia.belote.data.model.response.lobby.GameTable

interface LobbyItemClick {
    fun onTableClick(gameTable : GameTable)

    fun onOpponentClick(gameTable: GameTable)
}
