package com.selvetia.belote.api.socket

import futures.ConnectionFutures
import app.game.SocketManager
import app.game.toV2
import com.github.signalr4j.client.SignalRFuture
import io.reactivex.Single

const val EVENT_GAME_OVER = "gameOver"

const val EVENT_GAME_RESULT = "GameResult"

const val EVENT_OPEN_REVANCHE_REQUEST_POPUP = "openRevancheRequestPopup"

const val EVENT_OPEN_REVANCHE_DECLINED_POPUP = "openRevancheDeclinePopup"

/**
 * The server event name is spelled "LeavGame"; changing it here would stop matching the hub
 * method.
 */
const val EVENT_LEAVE_GAME = "LeavGame"

const val EVENT_UN_JOIN_GAME_TABLE = "UnjoinFromGameTable"

/**
 * Sends a request to the server to leave the game.
 *
 * @param gameId The unique identifier for the game to leave.
 * @return A promise for the leave game operation.
 */
inline fun <reified T> leaveGame(gameId: Int): Single<T> {
    // The id is used as a string to find the connection but sent as the original Int argument.
    val id = gameId.toString()
    return SocketManager.connections[id]
        ?.takeIf { SocketManager.isGameConnected(id) }
        ?.invoke(T::class.java, EVENT_LEAVE_GAME, gameId)?.toV2() ?: run {
        ConnectionFutures.failFutures()
    }
}

/**
 * Sends a request to the server to remove a player from the Skill Game table lobby.
 */
inline fun <reified T> sendToUnJoinGameTable(gameId: Int, isFromGameScreen: Boolean): SignalRFuture<T> {
    // This goes over the skill game connection, not the per game hub, so it works without a game
    // connection and fails with an error promise when skill game is disconnected.
    return SocketManager.hubProxy
        ?.takeIf { SocketManager.isConnected }
        ?.invoke(T::class.java, EVENT_UN_JOIN_GAME_TABLE, gameId, isFromGameScreen)
        ?: SignalRFuture<T>().apply { triggerError(Throwable("skill game is not connected")) }
}

/**
 * Subscribes to the "gameOver" event that signals the game has ended.
 */
inline fun <reified T> subscribeToGameOver(noinline onSubscribeCallBack: T.() -> Unit) {
    // Registered on SocketManager globally, not per game, so it is removed by event name in
    // unsubscribeFromSkillGameFinishEvents rather than by game id.
    SocketManager.on(EVENT_GAME_OVER, onSubscribeCallBack)
}

/**
 * Subscribes to the "GameResult" event to receive the final outcome of the game.
 * @param gameId The unique identifier for the game we're interested in.
 */
inline fun <reified T> subscribeToGameResult(
    gameId: Int,
    noinline onSubscribeCallBack: T.() -> Unit
) {
    val id = gameId.toString()
    // When the game is not connected the callback is silently never registered.
    if (SocketManager.isGameConnected(id)) {
        val connection = SocketManager.connections[id]
        connection?.apply {
            subscribeToGame(EVENT_GAME_RESULT, onSubscribeCallBack)
        }

    }
}

/**
 * Subscribes to the "openRevancheRequestPopup" event.
 */
inline fun <reified T> subscribeToOpenRevancheRequestPopup(noinline onSubscribeCallBack: T.() -> Unit) {
    SocketManager.on(EVENT_OPEN_REVANCHE_REQUEST_POPUP, onSubscribeCallBack)
}

/**
 * Subscribes to the "openRevancheDeclinePopup" event.
 */
inline fun <reified T> subscribeToOpenRevancheDeclinePopup(noinline onSubscribeCallBack: T.() -> Unit) {
    SocketManager.on(
        EVENT_OPEN_REVANCHE_DECLINED_POPUP,
        onSubscribeCallBack
    )
}

/**
 * Unsubscribes from the skill game finish events (revanche popups and game over).
 */
fun unsubscribeFromSkillGameFinishEvents() {
    // Removes callbacks by event name only, so every listener registered for these events is
    // dropped, whichever game registered it.
    SocketManager.removeCallback(EVENT_OPEN_REVANCHE_REQUEST_POPUP)
    SocketManager.removeCallback(EVENT_OPEN_REVANCHE_DECLINED_POPUP)
    SocketManager.removeCallback(EVENT_GAME_OVER)
}

fun unsubscribeFinishGameService(gameId: Int) {
    SocketManager.unsubscribe(EVENT_GAME_RESULT, gameId)
}
