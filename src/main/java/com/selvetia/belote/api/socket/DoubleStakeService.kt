/*
 * Wraps the double stake socket events for one game, keyed by the game id turned into a string.
 * The two request functions send an event over that game's connection and return an RxJava Single.
 * When the connection is missing or the game is not connected, they return a failed future from
 * ConnectionFutures instead. The subscribe functions register a typed callback only when the game
 * is connected. unsubscribeFromDoubleStakeService removes both listeners through SocketManager.
 */
package com.selvetia.belote.api.socket

import futures.ConnectionFutures
import app.game.SocketManager
import com.selvetia.belote.data.model.enums.DoubleStakeStatus
import app.game.toV2
import io.reactivex.Single

const val EVENT_DOUBLE_STAKE_REQUEST = "DoubleStakeRequest"

const val EVENT_DOUBLE_STAKE_RESPONSE = "DoubleStakeResponse"

const val EVENT_DOUBLE_STAKE_CHANGED = "DoubleStakeChanged"

const val EVENT_SHOW_DOUBLE_STAKE_POPUP = "ShowDoubleStakePopup"

inline fun <reified T> doubleStakeRequest(gameId: Int): Single<T> {
    val id = gameId.toString()
    // takeIf makes a stored but disconnected connection count as absent, so the call falls through
    // to the failed future.
    return SocketManager.connections[id]
        ?.takeIf { SocketManager.isGameConnected(id) }
        ?.invoke(T::class.java, EVENT_DOUBLE_STAKE_REQUEST)?.toV2()
        ?: run {
            ConnectionFutures.failFutures()
        }
}

inline fun <reified T> doubleStakeResponded(
    gameId: Int,
    doubleStakeStatus: DoubleStakeStatus
): Single<T> {
    // The server receives the status's value, not the enum itself.
    val value = doubleStakeStatus.value
    val id = gameId.toString()
    return SocketManager.connections[id]
        ?.takeIf { SocketManager.isGameConnected(id) }
        ?.invoke(
            T::class.java,
            EVENT_DOUBLE_STAKE_RESPONSE,
            value
        )?.toV2() ?: run {
        ConnectionFutures.failFutures()
    }
}

inline fun <reified T> subscribeToDoubleStakeChanged(
    gameId: Int,
    noinline onSubscribeCallBack: T.() -> Unit
) {
    val id = gameId.toString()
    // When the game is not connected, nothing is registered and no error is raised.
    if (SocketManager.isGameConnected(id)) {
        val connection = SocketManager.connections[id]
        connection?.apply {
            subscribeToGame(EVENT_DOUBLE_STAKE_CHANGED, onSubscribeCallBack)
        }
    }
}

inline fun <reified T> subscribeToShowDoubleStakePopup(
    gameId: Int,
    noinline onSubscribeCallBack: T.() -> Unit
) {
    val id = gameId.toString()
    if (SocketManager.isGameConnected(id)) {
        val connection = SocketManager.connections[id]
        connection?.apply {
            subscribeToGame(EVENT_SHOW_DOUBLE_STAKE_POPUP, onSubscribeCallBack)
        }
    }
}

fun unsubscribeFromDoubleStakeService(gameId: Int) {
    unsubscribeToDoubleStakeChanged(gameId)
    unsubscribeToShowDoubleStakePopup(gameId)
}

private fun unsubscribeToDoubleStakeChanged(gameId: Int) {
    SocketManager.unsubscribe(EVENT_DOUBLE_STAKE_CHANGED, gameId)
}

private fun unsubscribeToShowDoubleStakePopup(gameId: Int) {
    SocketManager.unsubscribe(EVENT_SHOW_DOUBLE_STAKE_POPUP, gameId)
}
