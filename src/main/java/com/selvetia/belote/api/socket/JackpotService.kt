/*
 * Registers handlers for jackpot events in the shared SocketManager.callbacks map keyed by event
 * name, with no game id and no connection check, and removes all three together. Assigning to the
 * map replaces any earlier handler for the same event, so each event keeps at most one subscriber.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager

/**
 * Jackpot Service
 */
internal const val OPEN_JACKPOT_WINNING_POPUP_FOR_WINNERS: String =
    "openJackpotWinningPopupForWinners"

internal const val OPEN_JACKPOT_WINNING_POPUP_FOR_OTHERS: String = "openJackpotPopupForOthers"

internal const val UPDATE_JACKPOTS_DATA: String = "updateJackpotsData"

internal fun <T> subscribeForJackPotOthers(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[OPEN_JACKPOT_WINNING_POPUP_FOR_OTHERS] =
        OpenJackPotWinningPopupForOthersCallback(onSubscribeCallBack as CallbackFunction<Any?>)
}

internal fun <T> subscribeForJackPotWinners(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[OPEN_JACKPOT_WINNING_POPUP_FOR_WINNERS] =
        OpenJackPotWinningPopupForWinnersCallback(
            onSubscribeCallBack as CallbackFunction<Any?>
        )
}

internal fun <T> subscribeToUpdateJackpots(onSubscribeCallBack: CallbackFunction<T?>) {
    SocketManager.callbacks[UPDATE_JACKPOTS_DATA] =
        UpdateJackpotsDataCallback(
            onSubscribeCallBack as CallbackFunction<Any?>
        )
}

/**
 * Removes exactly the three keys that the subscribe functions above set.
 */
internal fun unsubscribeFromSkillGameUpdateJackpots() {
    SocketManager.removeCallback(UPDATE_JACKPOTS_DATA)
    SocketManager.removeCallback(OPEN_JACKPOT_WINNING_POPUP_FOR_WINNERS)
    SocketManager.removeCallback(OPEN_JACKPOT_WINNING_POPUP_FOR_OTHERS)
}
