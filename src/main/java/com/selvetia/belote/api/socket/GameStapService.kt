/*
 * Sends moves over one game's socket connection and subscribes to its events, looking the
 * connection up in SocketManager.connections by the game id as a string. The send helpers check
 * that the connection exists and that isGameConnected is true, then return the Single from send,
 * or ConnectionFutures.notConnected() otherwise. The subscribe helpers make the same check and
 * register a wrapper callback with the reified response class, but do nothing while the game is
 * disconnected, so they must be called after it connects. unsubscribeFromGameStepService later
 * removes all five subscribed events.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager
import futures.ConnectionFutures
import io.reactivex.Single

/**
 * PlayCard is a method name passed to send, while NewRound and CardPlayed are event names passed
 * to subscribe and to SocketManager.unsubscribe.
 */
const val EVENT_PLAY_CARD = "PlayCard"
const val EVENT_NEW_ROUND = "NewRound"
const val EVENT_CARD_PLAYED = "CardPlayed"

/**
 * Method names for answering the Quansh and Sur prompts, each sent with a Boolean accept.
 */
const val QUANSH_REQUEST = "Quansh"
const val SUR_REQUEST = "Sur"

/**
 * Event names subscribed to below; any event added here also needs an unsubscribe call in
 * unsubscribeFromGameStepService.
 */
const val QUANSH_SUR_CHANGE = "QuanshSurChange"
const val SHOW_QUANSH_POPUP = "ShowQuanshPopup"
const val SHOW_SUR_POPUP = "ShowSurPopup"

const val CHANGE_CARD = "ChangeCard"

/**
 * The return inside apply leaves playCard itself, so notConnected is reached only when no
 * connection is stored under the key (gameId 12 gives "12") or isGameConnected is false.
 */
fun <T> playCard(gameId: Int, cardValue: Int): Single<T> {
    SocketManager.connections[gameId.toString()]?.takeIf {
        SocketManager.isGameConnected(gameId.toString())
    }?.apply {
        return send(
            method = EVENT_PLAY_CARD,
            param1 = gameId,
            param2 = cardValue,
        )
    }
    return ConnectionFutures.notConnected()
}

/**
 * Same guard as playCard, with accept sent as the second parameter.
 */
fun <T> sendQuansh(gameId: Int, accept: Boolean): Single<T> {
    SocketManager.connections[gameId.toString()]?.takeIf {
        SocketManager.isGameConnected(gameId.toString())
    }?.apply {
        return send(
            method = QUANSH_REQUEST,
            param1 = gameId,
            param2 = accept,
        )
    }
    return ConnectionFutures.notConnected()
}

/**
 * Same guard and parameters as sendQuansh, under the Sur method name.
 */
fun <T> sendSur(gameId: Int, accept: Boolean): Single<T> {
    SocketManager.connections[gameId.toString()]?.takeIf {
        SocketManager.isGameConnected(gameId.toString())
    }?.apply {
        return send(
            method = SUR_REQUEST,
            param1 = gameId,
            param2 = accept,
        )
    }
    return ConnectionFutures.notConnected()
}

/**
 * Same guard as playCard; the card chosen on the hand is sent after the game id, and the server
 * answers with the card it deals in its place (a ChangeCard).
 */
inline fun <reified T> changeCard(gameId: Int, cardValue: Int): Single<T> =
    SocketManager.invokeIfConnected(gameId, CHANGE_CARD, gameId, cardValue)

/**
 * If the game is disconnected or has no connection, nothing is registered and no error is
 * returned, so the caller cannot tell; noinline lets the lambda be stored in the
 * CardPlayedCallback.
 */
inline fun <reified T> subscribeToCardPlayed(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.takeIf {
        it.isGameConnected(gameId.toString())
    }?.connections?.get(gameId.toString())?.apply {
        subscribe(
            event = EVENT_CARD_PLAYED,
            gameId = gameId,
            callback = CardPlayedCallback(onSubscribeCallBack),
            clazz = T::class
        )
    }
}

/**
 * Same guard as subscribeToCardPlayed; the response class comes from the reified T at the call
 * site.
 */
inline fun <reified T> subscribeToNewRound(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.takeIf {
        it.isGameConnected(gameId.toString())
    }?.connections?.get(gameId.toString())?.apply {
        subscribe(
            event = EVENT_NEW_ROUND,
            gameId = gameId,
            callback = NewRoundCallback(onSubscribeCallBack),
            clazz = T::class
        )
    }
}

inline fun <reified T> subscribeToQuanshSurChanges(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.takeIf {
        it.isGameConnected(gameId.toString())
    }?.connections?.get(gameId.toString())?.apply {
        subscribe(
            event = QUANSH_SUR_CHANGE,
            gameId = gameId,
            callback = QuanshSurChangesCallback(onSubscribeCallBack),
            clazz = T::class
        )
    }
}

inline fun <reified T> subscribeToShowQuanshPopup(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.takeIf {
        it.isGameConnected(gameId.toString())
    }?.connections?.get(gameId.toString())?.apply {
        subscribe(
            event = SHOW_QUANSH_POPUP,
            gameId = gameId,
            callback = ShowQuanshPopupCallback(onSubscribeCallBack),
            clazz = T::class
        )
    }
}

inline fun <reified T> subscribeToShowSurPopup(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.takeIf {
        it.isGameConnected(gameId.toString())
    }?.connections?.get(gameId.toString())?.apply {
        subscribe(
            event = SHOW_SUR_POPUP,
            gameId = gameId,
            callback = ShowSurPopupCallback(onSubscribeCallBack),
            clazz = T::class
        )
    }
}

/**
 * Removes all five events subscribed to above for this game, with no connection check of its own.
 */
fun unsubscribeFromGameStepService(gameId: Int) {
    gameId.unsubscribeToNewRound()
    gameId.unsubscribeToCardPlayed()
    gameId.unsubscribeToShowQuanshPopup()
    gameId.unsubscribeToShowSurPopup()
    gameId.unsubscribeToQuanshSurChanges()
}

/**
 * The Int receiver is the game id passed to SocketManager.unsubscribe.
 */
private fun Int.unsubscribeToCardPlayed() {
    SocketManager.unsubscribe(
        EVENT_CARD_PLAYED,
        this
    )
}

private fun Int.unsubscribeToNewRound() {
    SocketManager.unsubscribe(
        EVENT_NEW_ROUND,
        this
    )
}

private fun Int.unsubscribeToQuanshSurChanges() {
    SocketManager.unsubscribe(
        QUANSH_SUR_CHANGE,
        this
    )
}

private fun Int.unsubscribeToShowQuanshPopup() {
    SocketManager.unsubscribe(
        SHOW_QUANSH_POPUP,
        this
    )
}

private fun Int.unsubscribeToShowSurPopup() {
    SocketManager.unsubscribe(
        SHOW_SUR_POPUP,
        this
    )
}
