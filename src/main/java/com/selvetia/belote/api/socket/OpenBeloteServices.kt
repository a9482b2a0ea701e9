/*
 * Wraps the Open Belote socket traffic for one tournament. Three calls send a player's move (a
 * combination or a trump suit) through SocketManager.invokeIfConnected and return its Single.
 * Three others register callbacks for server-pushed events through SocketManager.subscribeToGame,
 * and one function removes those three registrations. Every call is keyed by tournamentId, so a
 * subscribe and its unsubscribe must use the same id to pair up.
 */
package com.selvetia.belote.api.socket

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.data.model.enums.Combination
import app.game.SocketManager
import io.reactivex.Single

/**
 * Sends combination.value, not the enum itself, as the argument under
 * EVENT_OPEN_BELOTE_ANNOUNCE_COMBINATION; T is reified so that each caller's result type is
 * forwarded to the generic call.
 */
inline fun <reified T> announceCombinationOpenBelote(
    tournamentId: Int,
    combination: Combination
): Single<T> {
    return SocketManager.invokeIfConnected<T>(
        tournamentId,
        EVENT_OPEN_BELOTE_ANNOUNCE_COMBINATION,
        combination.value
    )
}

/**
 * suit?.value turns a null suit into a null argument instead of throwing.
 */
inline fun <reified T> openBeloteFirstChooseTrump(tournamentId: Int, suit: Suit?): Single<T> {
    return SocketManager.invokeIfConnected<T>(
        tournamentId,
        EVENT_OPEN_BELOTE_FIRST_CHOOSE_TRUMP,
        suit?.value
    )
}

inline fun <reified T> openBeloteSecondChooseTrump(tournamentId: Int, suit: Suit?): Single<T> {
    return SocketManager.invokeIfConnected<T>(
        tournamentId,
        EVENT_OPEN_BELOTE_SECOND_TRUMP_CHOICE,
        suit?.value
    )
}

/**
 * The callback is noinline because an inline function can pass a lambda on to another function as
 * a value only when it is marked so.
 */
inline fun <reified T> subscribeToOpenBeloteFirstChooseTrumpPopup(
    tournamentId: Int,
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.subscribeToGame(
        tournamentId,
        EVENT_OPEN_BELOTE_WAITING_FIRST_TRUMP_CHOICE,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToOpenBeloteWaitingTrumpChoice(
    tournamentId: Int,
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.subscribeToGame(
        tournamentId,
        EVENT_OPEN_BELOTE_WAITING_TRUMP_CHOICE,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToOpenBeloteCombination(
    tournamentId: Int,
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.subscribeToGame(
        tournamentId,
        EVENT_OPEN_BELOTE_COMBINATION,
        onSubscribeCallBack
    )
}

/**
 * Removes just the three events registered by the subscribe functions above, each under the same
 * tournamentId.
 */
fun unsubscribeFromOpenBeloteEvents(tournamentId: Int) {
    SocketManager.run {
        unsubscribe(EVENT_OPEN_BELOTE_WAITING_FIRST_TRUMP_CHOICE, tournamentId)
        unsubscribe(EVENT_OPEN_BELOTE_WAITING_TRUMP_CHOICE, tournamentId)
        unsubscribe(EVENT_OPEN_BELOTE_COMBINATION, tournamentId)
    }
}

const val EVENT_OPEN_BELOTE_ANNOUNCE_COMBINATION: String =
    "OpenBeloteAnnounceCombination"

const val EVENT_OPEN_BELOTE_FIRST_CHOOSE_TRUMP: String = "OpenBeloteFirstChooseTrump"

const val EVENT_OPEN_BELOTE_SECOND_TRUMP_CHOICE: String = "OpenBeloteSecondChooseTrump"

const val EVENT_OPEN_BELOTE_WAITING_FIRST_TRUMP_CHOICE: String =
    "WaitingOpenBeloteFirstTrumpChoice"

const val EVENT_OPEN_BELOTE_WAITING_TRUMP_CHOICE: String =
    "WaitingTrumpChoice"

const val EVENT_OPEN_BELOTE_COMBINATION: String =
    "OpenBeloteCombination"
