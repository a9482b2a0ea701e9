/*
 * Registers and removes the single handler for the tournament game notification event in the
 * shared SocketManager.callbacks map, with no connection check; registering again replaces the
 * previous handler.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager

/**
 * Show notification about tournament game
 */
internal const val SHOW_TOURNAMENT_GAME_NOTIFICATION: String = "showTournamentGameNotification"

internal fun <T> subscribeToShowTournamentGameNotification(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[SHOW_TOURNAMENT_GAME_NOTIFICATION] =
        ShowTournamentGameNotificationCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

internal fun unsubscribeFromSkillGameShowTournamentGameNotification() {
    SocketManager.removeCallback(SHOW_TOURNAMENT_GAME_NOTIFICATION)
}
