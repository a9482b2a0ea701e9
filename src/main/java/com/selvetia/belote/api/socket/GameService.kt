package com.selvetia.belote.api.socket

import app.game.toV2
import futures.ConnectionFutures
import io.reactivex.Single
import app.game.SocketManager.connections
import app.game.SocketManager.handler
import app.game.SocketManager.isGameConnected
import app.game.SocketManager.unsubscribe

const val EVENT_GET_INITIAL_STATE = "GetInitialState"

const val EVENT_GET_GAME_DATA = "GetGameData"

const val EVENT_SHOW_MESSAGE = "ShowMessage"

const val EVENT_THROW_CARDS = "ThrowCards"

const val EVENT_GAME_DATA = "GameData"

/**
 * This event name is sent as it stands and must match the server's name. It is shared by
 * subscribeToRBNotification and unSubscribeFromRBNotification.
 */
const val EVENT_RE_BELOTE_NOTIFICATION = "RBNotification"

const val EVENT_PLAYER_DECISION_TIME = "PlayerDecisionTime"

const val EVENT_CONNECTION_CHANGED = "ConnectionChanged"

const val OPEN_MY_CARDS_FOR_OPPONENT = "OpenMyCardsForOpponent"

const val EVENT_OPEN_CARDS = "OpenCards"

const val EVENT_INITIAL_STATE = "InitialState"

const val EVENTS_CARDS_THROWN = "CardsThrown"

/**
 * Invokes [EVENT_GET_INITIAL_STATE] on the game connection of the table.
 *
 * @param tableId The table id.
 * @return Future response.
 */
inline fun <reified T> getInitialState(tableId: Int): Single<T> =
    connections.get(tableId.toString())?.takeIf { isGameConnected(tableId.toString()) }?.let {
        // The connection is used only if one exists for the key and isGameConnected also holds for
        // it. Otherwise the call falls back to a_2.b, so callers always get a future and never
        // null.
        it.invoke(T::class.java, EVENT_GET_INITIAL_STATE).toV2()
    } ?: ConnectionFutures.notConnected<T>()

/**
 * Invokes [EVENT_GET_GAME_DATA] on the game connection of the table.
 *
 * @param tableId The table id.
 * @return Future response.
 */
inline fun <reified T> getToGameData(tableId: Int): Single<T> =
    connections.get(tableId.toString())?.takeIf {
        // A connection that is in the map but not connected is treated the same as a missing one.
        isGameConnected(tableId.toString())
    }?.let { it.invoke(T::class.java, EVENT_GET_GAME_DATA).toV2() } ?: ConnectionFutures.notConnected<T>()

/**
 * Invokes [OPEN_MY_CARDS_FOR_OPPONENT] on the game connection of the table.
 *
 * @param tableId The table id.
 * @return Future response.
 */
inline fun <reified T> openMyCards(tableId: Int): Single<T> =
    connections.get(tableId.toString())?.takeIf {
        // The event name goes out with no arguments, so the table is identified only by which
        // connection is picked.
        isGameConnected(tableId.toString())
    }?.let { it.invoke(T::class.java, OPEN_MY_CARDS_FOR_OPPONENT).toV2() } ?: ConnectionFutures.notConnected<T>()

/**
 * Invokes [EVENT_THROW_CARDS] on the game connection of the table.
 *
 * @param tableId The table id.
 * @return Future response.
 */
inline fun <reified T> throwCards(tableId: Int): Single<T> =
    connections.get(tableId.toString())?.takeIf {
        // No cards are passed here, so the call carries only the event name on the table's
        // connection.
        isGameConnected(tableId.toString())
    }?.let { it.invoke(T::class.java, EVENT_THROW_CARDS).toV2() } ?: ConnectionFutures.notConnected<T>()

/**
 * Subscribes to [EVENT_INITIAL_STATE] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToInitialState(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    // Nothing is registered while the game is not connected, and nothing retries later, so callers
    // must subscribe again once the connection is up.
    if (isGameConnected(tableId.toString())) {
        // Connections are keyed by the table id as a string, so 12 and "12" refer to the same
        // entry. The same key must be used in the isGameConnected check above.
        connections.get(tableId.toString())?.apply {
            // T::class.java works only because T is reified in this inline function. The class is
            // passed so the incoming payload can be read as T.
            on(
                EVENT_INITIAL_STATE,
                { value: T ->
                    value?.apply {
                        // The callback is posted rather than run here, so it runs later on the
                        // handler's thread, never inside the socket's own callback.
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENT_GAME_DATA] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToGetGameData(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    // This subscribes only when connected, like subscribeToInitialState. A disconnected table gets
    // no listener and gives no error.
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENT_GAME_DATA,
                { value: T ->
                    value?.apply {
                        // Null payloads are dropped before posting, so onSubscribeCallBack is only
                        // ever called with a non-null value.
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENTS_CARDS_THROWN] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToCardsThrown(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    // onSubscribeCallBack is noinline because it is stored in the listener and the posted task,
    // which outlive this call.
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENTS_CARDS_THROWN,
                { value: T ->
                    value?.apply {
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENT_OPEN_CARDS] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToOpponentOpenedCards(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENT_OPEN_CARDS,
                { value: T ->
                    value?.apply {
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENT_SHOW_MESSAGE] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToMessage(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENT_SHOW_MESSAGE,
                { value: T ->
                    value?.apply {
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENT_RE_BELOTE_NOTIFICATION] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToRBNotification(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENT_RE_BELOTE_NOTIFICATION,
                { value: T ->
                    value?.apply {
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENT_PLAYER_DECISION_TIME] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToPlayerDecisionTime(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENT_PLAYER_DECISION_TIME,
                { value: T ->
                    value?.apply {
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * Subscribes to [EVENT_CONNECTION_CHANGED] when the table's game is connected.
 *
 * @param tableId The table id.
 * @param onSubscribeCallBack called on the socket handler for each non-null value of the event.
 */
inline fun <reified T> subscribeToConnectionChanged(tableId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    if (isGameConnected(tableId.toString())) {
        connections.get(tableId.toString())?.apply {
            on(
                EVENT_CONNECTION_CHANGED,
                { value: T ->
                    value?.apply {
                        handler.post { onSubscribeCallBack.invoke(value) }
                    }
                },
                T::class.java,
            )
        }
    }
}

/**
 * The table id is turned into a string by each unsubscribe call, just as in the subscribe
 * functions. Each removal does not depend on the others, so their order does not matter.
 */
fun unsubscribeFromGameService(tableId: Int) {
    unSubscribeFromInitialState(tableId)
    unSubscribeFromGameData(tableId)
    unsubscribe(EVENTS_CARDS_THROWN, tableId)
    unSubscribeFromMessage(tableId)
    unSubscribeFromRBNotification(tableId)
    unSubscribeFromPlayerDecisionTime(tableId)
    unSubscribeFromConnectionChanged(tableId)
    unSubscribeFromOpponentOpenedCards(tableId)
}

/**
 * The event name must match the one passed to on() in subscribeToInitialState, or that listener
 * stays registered.
 */
private fun unSubscribeFromInitialState(tableId: Int) =
    unsubscribe(EVENT_INITIAL_STATE, tableId)

private fun unSubscribeFromGameData(tableId: Int) =
    unsubscribe(EVENT_GAME_DATA, tableId)

/**
 * This pairs with subscribeToOpponentOpenedCards, which listens on EVENT_OPEN_CARDS, not
 * OPEN_MY_CARDS_FOR_OPPONENT.
 */
private fun unSubscribeFromOpponentOpenedCards(tableId: Int) =
    unsubscribe(EVENT_OPEN_CARDS, tableId)

private fun unSubscribeFromMessage(tableId: Int) =
    unsubscribe(EVENT_SHOW_MESSAGE, tableId)

private fun unSubscribeFromRBNotification(tableId: Int) =
    unsubscribe(EVENT_RE_BELOTE_NOTIFICATION, tableId)

private fun unSubscribeFromPlayerDecisionTime(tableId: Int) =
    unsubscribe(EVENT_PLAYER_DECISION_TIME, tableId)

private fun unSubscribeFromConnectionChanged(tableId: Int) =
    unsubscribe(EVENT_CONNECTION_CHANGED, tableId)
