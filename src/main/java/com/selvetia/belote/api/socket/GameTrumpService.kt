/*
 * Sends this player's trump choice or acceptance over the game's HubConnection, and registers or
 * removes handlers for the four server trump-phase events. Every function looks up
 * SocketManager.connections and calls isGameConnected with the game id turned into a string, so
 * both must use the same key format. Sends return the Single from invokeForGameService1, or the
 * one from ConnectionFutures.createPending when there is no usable connection. Subscriptions wrap
 * the caller's callback in a per-event callback class and pass it to invokeForGameService2, and
 * unsubscribeGameTrumpService drops all four.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager
import futures.ConnectionFutures
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.microsoft.signalr.HubConnection
import io.reactivex.Single

/**
 * Game Service
 */
internal const val CHOOSE_TRUMP: String = "ChooseTrump"

internal const val ACCEPT_TRUMP: String = "AcceptTrump"

internal const val TRUMP_SET: String = "TrumpSeted"

internal const val WAITING_TRUMP_ACCEPTANCE: String = "WaitingTrumpAcceptance"

internal const val WAITING_TRUMP_CHOICE: String = "WaitingTrumpChoice"

internal const val SECOND_DEALING_CARD: String = "SecondDealingCard"

/**
 * The receiver is the game id; trumpCard is sent as its value, or as null when trumpCard is null,
 * together with isPassIsSelected.
 */
internal fun <T> Int.sendChooseTramp(
    trumpCard: Suit? = null,
    isPassIsSelected: Boolean
): Single<T?> =
    this.let {
        (this
            .let {
                // The as? cast turns a missing entry, or one that is not a HubConnection, into
                // null, which skips straight to the fallback.
                SocketManager.connections[it.toString()]
            } as? HubConnection)?.let {
            if (SocketManager.isGameConnected(gameId = this.toString())) {
                // let is inline, so this return leaves sendChooseTramp itself, and the fallback
                // below runs only when the lookup or the connected check fails.
                return it.invokeForGameService1(CHOOSE_TRUMP, trumpCard?.value, isPassIsSelected)
            }
        }
        return ConnectionFutures.createPending()
    }

/**
 * Uses the same lookup, connected check and fallback as sendChooseTramp, but sends only isAccept.
 */
internal fun <T> Int.acceptTramp(isAccept: Boolean): Single<T?> =
    this.let {
        (this
            .let {
                SocketManager.connections[it.toString()]
            } as? HubConnection)?.let {
            if (SocketManager.isGameConnected(gameId = this.toString())) {
                return it.invokeForGameService1(ACCEPT_TRUMP, isAccept)
            }
        }
        return ConnectionFutures.createPending()
    }

internal fun <T> subscribeToTrumpSet(
    gameId: Int,
    onSubscribeCallBack: CallbackFunction<T?>
): Unit = gameId.let {
    // When the game is not connected nothing is registered and the caller is not told.
    if (SocketManager.isGameConnected(gameId.toString())) {
        SocketManager.connections[gameId.toString()]?.let {
            // The callback cast to CallbackFunction<Any?> is unchecked because of type erasure, so
            // it succeeds for any T.
            it.invokeForGameService2(
                TRUMP_SET,
                TrumpSetCallback(onSubscribeCallBack as CallbackFunction<Any?>)
            )
        }
    }
}

internal fun <T> subscribeToWaitingTrumpAcceptance(
    gameId: Int,
    onSubscribeCallBack: CallbackFunction<T?>
): Unit = gameId.let {
    if (SocketManager.isGameConnected(gameId.toString())) {
        SocketManager.connections[gameId.toString()]?.let {
            it.invokeForGameService2(
                WAITING_TRUMP_ACCEPTANCE,
                WaitingTrumpAcceptanceCallback(onSubscribeCallBack as CallbackFunction<Any?>)
            )
        }
    }
}

internal fun <T> subscribeToWaitingTrumpChoice(
    gameId: Int,
    onSubscribeCallBack: CallbackFunction<T?>
): Unit = gameId.let {
    if (SocketManager.isGameConnected(gameId.toString())) {
        SocketManager.connections[gameId.toString()]?.let {
            it.invokeForGameService2(
                WAITING_TRUMP_CHOICE,
                WaitingTrumpChoiceCallback(onSubscribeCallBack as CallbackFunction<Any?>)
            )
        }
    }
}

internal fun <T> subscribeToSecondDealingCard(
    gameId: Int,
    onSubscribeCallBack: CallbackFunction<T?>
): Unit = gameId.let {
    if (SocketManager.isGameConnected(gameId.toString())) {
        SocketManager.connections[gameId.toString()]?.let {
            it.invokeForGameService2(
                SECOND_DEALING_CARD,
                SecondDealingCardCallback(onSubscribeCallBack as CallbackFunction<Any?>)
            )
        }
    }
}

private fun unsubscribeToTrumpSet(gameId: Int) {
    SocketManager.unsubscribe(TRUMP_SET, gameId)
}

private fun unsubscribeToWaitingTrumpAcceptance(gameId: Int) {
    SocketManager.unsubscribe(WAITING_TRUMP_ACCEPTANCE, gameId)
}

private fun unsubscribeToWaitingTrumpChoice(gameId: Int) {
    SocketManager.unsubscribe(WAITING_TRUMP_CHOICE, gameId)
}

private fun unsubscribeToSecondDealingCard(gameId: Int) {
    SocketManager.unsubscribe(SECOND_DEALING_CARD, gameId)
}

/**
 * Unlike the subscribe functions, this does not check whether the game is connected before
 * removing the four events.
 */
internal fun unsubscribeGameTrumpService(gameId: Int) {
    unsubscribeToWaitingTrumpAcceptance(gameId = gameId)
    unsubscribeToWaitingTrumpChoice(gameId = gameId)
    unsubscribeToTrumpSet(gameId = gameId)
    unsubscribeToSecondDealingCard(gameId = gameId)
}
