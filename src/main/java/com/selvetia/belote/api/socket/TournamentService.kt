/*
 * Handles socket traffic for the tournament list, which is not tied to one tournament id. The two
 * data-group functions call the hub method SubscribeToDataGroup only when a hub proxy exists and
 * the socket is connected; otherwise they return a SignalRFuture that has already failed. The
 * subscribeTo functions attach callbacks by event name through SocketManager.on.
 * unsubscribeFromSkillGameTournamentService detaches callbacks with removeCallback, using the same
 * names.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager
import com.github.signalr4j.client.SignalRFuture

inline fun <reified T> subscribeToTournamentDataGroup(): SignalRFuture<T> {
    return SocketManager.run {
        // Inside run, isConnected is SocketManager's own; takeIf yields null when it is false, so
        // this branch needs both a non-null hubProxy and a live connection.
        if (SocketManager.hubProxy?.takeIf { isConnected } != null) {
            // EVENT_TOURNAMENT_INFO is passed along with the method name, and the same name is
            // later given to removeCallback in unsubscribeFromSkillGameTournamentService.
            subscribe<T>(
                SUBSCRIBE_TO_DATA_GROUP,
                EVENT_TOURNAMENT_INFO
            )

        } else {
            // The error is triggered before the future is returned, so callers see the failure
            // through the future's error path and not as an exception thrown here.
            SignalRFuture<T>().apply { triggerError(Throwable("skill game is not connected")) }
        }
    }
}

inline fun <reified T> unSubscribeToTournamentDataGroup(): SignalRFuture<T> {
    return SocketManager.run {
        if (SocketManager.hubProxy?.takeIf { isConnected } != null) {
            // Uses the same hub method as the subscribe call above, passed without an event name.
            subscribe<T>(
                SUBSCRIBE_TO_DATA_GROUP
            )

        } else {
            SignalRFuture<T>().apply { triggerError(Throwable("skill game is not connected")) }
        }
    }
}

inline fun <reified T> subscribeToAddTournament(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    // Registers by event name only, with no tournament id, unlike the Open Belote subscriptions
    // that go through subscribeToGame.
    SocketManager.on<T>(
        EVENT_ADD_TOURNAMENT,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToUpdateTournament(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        EVENT_UPDATE_TOURNAMENT,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToRemoveTournament(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        EVENT_REMOVE_TOURNAMENT,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToRemoveTournamentGame(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        EVENT_REMOVE_TOURNAMENT_GAME,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToAddTournamentGames(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        EVENT_ADD_TOURNAMENT_GAMES,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToUpdatePlayersParticipationQuantity(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        UPDATE_PLAYERS_PARTICIPATION_QUANTITY,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToOpenTournamentCancelPopUp(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        OPEN_TOURNAMENT_CANCEL_POPUP,
        onSubscribeCallBack
    )
}

inline fun <reified T> subscribeToOpenTournamentSkipPopUp(
    noinline onSubscribeCallBack: (T) -> Unit
) {
    SocketManager.on<T>(
        OPEN_TOURNAMENT_SKIP_POPUP,
        onSubscribeCallBack
    )
}

fun unsubscribeFromSkillGameTournamentService() {
    SocketManager.run {
        removeCallback(EVENT_ADD_TOURNAMENT)
        removeCallback(EVENT_UPDATE_TOURNAMENT)
        // "removeGameTable" is a literal with no matching constant or subscribe function in this
        // file.
        removeCallback("removeGameTable")
        removeCallback(EVENT_REMOVE_TOURNAMENT)
        removeCallback(EVENT_REMOVE_TOURNAMENT_GAME)
        removeCallback(EVENT_ADD_TOURNAMENT_GAMES)
        removeCallback(EVENT_TOURNAMENT_INFO)
        removeCallback(OPEN_TOURNAMENT_SKIP_POPUP)
        removeCallback(OPEN_TOURNAMENT_CANCEL_POPUP)
    }
}

const val SUBSCRIBE_TO_DATA_GROUP: String = "SubscribeToDataGroup"

const val EVENT_TOURNAMENT_INFO: String = "TournamentInfo"

const val EVENT_ADD_TOURNAMENT: String = "addTournament"

const val EVENT_UPDATE_TOURNAMENT: String = "updateTournament"

const val EVENT_REMOVE_TOURNAMENT: String = "removeTournament"

const val EVENT_REMOVE_TOURNAMENT_GAME: String = "removeTournamentGame"

const val EVENT_ADD_TOURNAMENT_GAMES: String = "AddTournamentGames"

const val UPDATE_PLAYERS_PARTICIPATION_QUANTITY: String =
    "updatePlayersParticipationQuantity"

const val OPEN_TOURNAMENT_SKIP_POPUP: String = "openTourSkipPopup"

const val OPEN_TOURNAMENT_CANCEL_POPUP: String = "openTournamentCanceledPopup"
