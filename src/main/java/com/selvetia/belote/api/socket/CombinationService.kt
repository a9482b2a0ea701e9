/*
 * Wraps the combination part of the game socket protocol. The string constants name server methods
 * and events. The send functions call SocketManager.safeInvoke with the game id as group name and
 * return a Single of the reply. The subscribe functions register callbacks for one game's incoming
 * events through SocketManager.subscribeToGame. Each subscribed event has a private unsubscribe
 * function, and unsubscribeFromCombinationService calls all eight with the game id it is given.
 */
package com.selvetia.belote.api.socket

import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import io.reactivex.Single
import app.game.SocketManager

/**
 * These strings are matched by name on the server side, so renaming one breaks that call or event.
 * Four of them are sent as method names (announce, show, height and auto-select), and the other
 * eight are subscribed to.
 */
const val EVENT_PLAYER_COMBINATIONS = "PlayerCombinations"
const val EVENT_SHOW_COMBINATION = "ShowCombination"
const val EVENT_ANNOUNCE_COMBINATION = "AnnounceCombination"
const val EVENT_COMBINATION_ANNOUNCED = "CombinationAnnounced"
const val EVENT_COMBINATION_SHOWN = "CombinationShowed"
const val EVENT_HIGH_CARD_SHOWN = "HighCardShowed"
const val EVENT_MAGIC_CARD_BONUS_POPUP = "MagicCardBonusPopup"
const val EVENT_SHOW_COMBINATION_BUTTON = "ShowCombinationButton"
const val EVENT_SHOWED_COMBINATION_NOTIFICATION = "ShowedCombinationNotification"
const val EVENT_COMBINATION_HEIGHT = "CombinationHeight"
const val EVENT_SHOW_COMBINATION_HEIGHT = "ShowCombinationHeight"
const val EVENT_GET_COMBINATIONS_FOR_AUTO_SELECT = "GetPlayerCombinationsForAutoSelect"

/**
 * This covers every event that has a subscribe function below, so a new subscribe function needs a
 * matching unsubscribe call added here.
 */
fun unsubscribeFromCombinationService(gameId: Int) {
    unsubscribeCombinationAnnounced(gameId)
    unsubscribeMagicCardBonusPopup(gameId)
    unsubscribeShowCombinationButton(gameId)
    unsubscribeShowCombinationHeight(gameId)
    unsubscribeHighCardShown(gameId)
    unsubscribePlayerCombinations(gameId)
    unsubscribeShowedCombinationNotification(gameId)
    unsubscribeCombinationShown(gameId)
}

/**
 * The list is wrapped in listOf, so the server receives one argument holding all combination ids
 * rather than one argument per id.
 */
inline fun <reified T> announceCombination(gameId: Int, combinations: List<Int>): Single<T> =
    SocketManager.safeInvoke(groupName = gameId, methodName = EVENT_ANNOUNCE_COMBINATION, args = listOf(combinations))

/**
 * The rank is sent as its enum ordinal, so reordering Rank changes the number sent; for example,
 * the third declared constant goes out as 2. isFromTwelve is the second argument and defaults to
 * false.
 */
inline fun <reified T> announceCombinationHeight(gameId: Int, cardRank: Rank, isFromTwelve: Boolean = false): Single<T> =
    SocketManager.safeInvoke(groupName = gameId, methodName = EVENT_COMBINATION_HEIGHT, args = listOf(cardRank.ordinal, isFromTwelve))

/**
 * As with announceCombination, the whole set travels as a single argument.
 */
inline fun <reified T> showCombination(gameId: Int, combinationsCards: Set<Int>): Single<T> =
    SocketManager.safeInvoke(groupName = gameId, methodName = EVENT_SHOW_COMBINATION, args = listOf(combinationsCards))

/**
 * No args are given, so this call depends on safeInvoke's default for the argument list.
 */
inline fun <reified T> getPlayerCombinationsForAutoSelect(gameId: Int): Single<T> =
    SocketManager.safeInvoke(groupName = gameId, methodName = EVENT_GET_COMBINATIONS_FOR_AUTO_SELECT)

/**
 * T is reified so each call site fixes the payload type. The callback is noinline because it is
 * passed on to subscribeToGame rather than invoked here.
 */
inline fun <reified T> subscribeToCombinationAnnounced(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_COMBINATION_ANNOUNCED, onSubscribeCallBack)
}

inline fun <reified T> subscribeToCombinationShown(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_COMBINATION_SHOWN, onSubscribeCallBack)
}

inline fun <reified T> subscribeToHighCardShown(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_HIGH_CARD_SHOWN, onSubscribeCallBack)
}

inline fun <reified T> subscribeToMagicCardBonusPopup(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_MAGIC_CARD_BONUS_POPUP, onSubscribeCallBack)
}

inline fun <reified T> subscribeToPlayerCombinations(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_PLAYER_COMBINATIONS, onSubscribeCallBack)
}

inline fun <reified T> subscribeToShowCombinationButton(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_SHOW_COMBINATION_BUTTON, onSubscribeCallBack)
}

inline fun <reified T> subscribeToShowCombinationHeight(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_SHOW_COMBINATION_HEIGHT, onSubscribeCallBack)
}

inline fun <reified T> subscribeToShowedCombinationNotification(gameId: Int, noinline onSubscribeCallBack: (T) -> Unit) {
    SocketManager.subscribeToGame(gameId, EVENT_SHOWED_COMBINATION_NOTIFICATION, onSubscribeCallBack)
}

/**
 * SocketManager.unsubscribe takes the event name first and the game id second, the reverse of the
 * order used by subscribeToGame.
 */
private fun unsubscribeCombinationAnnounced(gameId: Int) {
    SocketManager.unsubscribe(EVENT_COMBINATION_ANNOUNCED, gameId)
}

private fun unsubscribeCombinationShown(gameId: Int) {
    SocketManager.unsubscribe(EVENT_COMBINATION_SHOWN, gameId)
}

private fun unsubscribeHighCardShown(gameId: Int) {
    SocketManager.unsubscribe(EVENT_HIGH_CARD_SHOWN, gameId)
}

private fun unsubscribeMagicCardBonusPopup(gameId: Int) {
    SocketManager.unsubscribe(EVENT_MAGIC_CARD_BONUS_POPUP, gameId)
}

private fun unsubscribePlayerCombinations(gameId: Int) {
    SocketManager.unsubscribe(EVENT_PLAYER_COMBINATIONS, gameId)
}

private fun unsubscribeShowCombinationButton(gameId: Int) {
    SocketManager.unsubscribe(EVENT_SHOW_COMBINATION_BUTTON, gameId)
}

private fun unsubscribeShowCombinationHeight(gameId: Int) {
    SocketManager.unsubscribe(EVENT_SHOW_COMBINATION_HEIGHT, gameId)
}

private fun unsubscribeShowedCombinationNotification(gameId: Int) {
    SocketManager.unsubscribe(EVENT_SHOWED_COMBINATION_NOTIFICATION, gameId)
}
