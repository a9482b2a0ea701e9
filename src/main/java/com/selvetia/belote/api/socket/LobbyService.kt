/*
 * Handles lobby-level events on the shared hub rather than a per-game connection. Handlers go into
 * SocketManager.callbacks keyed by event name, while two functions call the server through
 * SocketManager.hubProxy and return a SignalRFuture. When hubProxy is null or isConnected is
 * false, those calls return a future already failed with "skill game is not connected" instead of
 * throwing, so callers must handle the error on the future. unsubscribeFromSkillGameLobbyService
 * clears every callback this file registers.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager
import com.github.signalr4j.client.SignalRFuture

/**
 * Lobby Service
 */
internal const val EVENT_UPDATE_GAME_TABLE: String = "updateGameTable"

internal const val EVENT_ADD_GAME_TABLE: String = "addGameTable"

internal const val EVENT_REMOVE_GAME_TABLE: String = "removeGameTable"

internal const val EVENT_START_GAME: String = "startGame"

internal const val EVENT_UPDATE_GAME_SCORE: String = "gameScoreChange"

internal const val EVENT_CLOSE_GAME_TABLE: String = "CloseGameTable"

internal const val EVENT_UNJOIN_OPPONENT_FROM_GAME_TABLE: String = "UnjoinOpponentFromGameTable"

internal const val EVENT_MAKE_OWNER_GAME_TABLE_BUSY: String = "makeOwnerGameTableBusy"

internal const val EVENT_MAKE_OWNER_GAME_TABLE_FREE: String = "makeOwnerGameTableFree"

/**
 * A method for unjoin [opponentUserId] from current Game.
 * @param [opponentUserId] Game opponents player user's Id.
 * */
internal fun <T> sendDeclineOpponent(opponentUserId: Int): SignalRFuture<T?> {
    // A null hubProxy or a false isConnected both fall through to the failed future below.
    SocketManager.hubProxy?.let {
        if (SocketManager.isConnected) {
            // The cast is unchecked, so the type T is not verified against what the server
            // returns.
            return it.invoke(EVENT_UNJOIN_OPPONENT_FROM_GAME_TABLE, opponentUserId) as SignalRFuture<T?>
        }
    }
    // The future is failed before it is returned, so callers see the error through the future
    // instead of a thrown exception.
    return SignalRFuture<T?>().apply { triggerError(Throwable("skill game is not connected")) }
}

/**
 * Occurs when a game table is updated
 * */
internal fun <T> subscribeToUpdateGameTable(onSubscribeCallBack: CallbackFunction<T?>) {
    // Assigning overwrites any earlier handler, so only the latest subscriber to an event is kept.
    SocketManager.callbacks[EVENT_UPDATE_GAME_TABLE] =
        UpdateGameTableCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

/**
 * Occurs when a game table is added
 * */
internal fun <T> subscribeToAddGameTable(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[EVENT_ADD_GAME_TABLE] =
        AddGameTableCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

/**
 * Occurs when the game is deleted
 * */
internal fun <T> subscribeToRemoveGameTable(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[EVENT_REMOVE_GAME_TABLE] =
        RemoveGameTableCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

/**
 * Occurs when the game starts
 * */
internal fun <T> subscribeToStartGame(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[EVENT_START_GAME] =
        StartGameCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

/**
 * Occurs when the game score changes
 * */
internal fun <T> subscribeToGameScoreChange(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[EVENT_UPDATE_GAME_SCORE] =
        GameScoreChangeCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

internal fun <T> subscribeToMakeOwnerGameTableBusy(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[EVENT_MAKE_OWNER_GAME_TABLE_BUSY] =
        MakeOwnerGameTableBusyCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

internal fun <T> subscribeToMakeOwnerGameTableFree(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[EVENT_MAKE_OWNER_GAME_TABLE_FREE] =
        MakeOwnerGameTableFreeCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

/**
 * Despite its name, this registers nothing: it invokes CloseGameTable on the server with gameId
 * and returns that call's future.
 */
internal fun <T> subscribeToCloseGameTable(gameId: Int): SignalRFuture<T?> {
    SocketManager.hubProxy?.let {
        if (SocketManager.isConnected) {
            return it.invoke(EVENT_CLOSE_GAME_TABLE, gameId) as SignalRFuture<T?>
        }
    }
    // Returns the same kind of already-failed future as sendDeclineOpponent when the hub is
    // missing or disconnected.
    return SignalRFuture<T?>().apply {
        triggerError(
            Throwable(
                "skill game is not connected"
            )
        )
    }
}

/**
 * Clears the seven callbacks registered above; the close and unjoin names are only sent, never
 * stored, so there is nothing to clear for them.
 */
internal fun unsubscribeFromSkillGameLobbyService() {
    SocketManager.removeCallback(EVENT_UPDATE_GAME_TABLE)
    SocketManager.removeCallback(EVENT_ADD_GAME_TABLE)
    SocketManager.removeCallback(EVENT_REMOVE_GAME_TABLE)
    SocketManager.removeCallback(EVENT_UPDATE_GAME_SCORE)
    SocketManager.removeCallback(EVENT_START_GAME)
    SocketManager.removeCallback(EVENT_MAKE_OWNER_GAME_TABLE_BUSY)
    SocketManager.removeCallback(EVENT_MAKE_OWNER_GAME_TABLE_FREE)
}
