/*
 * Kotlin helpers over a SignalR HubConnection for calling hub methods and subscribing to hub
 * events.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager
import app.game.toV2
import com.microsoft.signalr.HubConnection
import io.reactivex.Single
import kotlin.reflect.KClass

/**
 * A subscriber of a game hub event.
 */
typealias CallbackFunction<T> = (T) -> Unit

/**
 * Invokes [method] with two arguments on this game connection.
 */
fun <T> HubConnection.send(method: String, param1: Any?, param2: Any?): Single<T> =
    invoke(Any::class.java, method, param1, param2).toV2()

/**
 * Any number of arguments are spread into the hub call. The result is requested as Any, so no
 * model class is applied to it.
 */
fun <T> HubConnection.invokeForGameService1(method: String, vararg args: Any?): Single<T> =
    invoke(Any::class.java, method, *args).toV2()

/**
 * Subscribes [callback] to [event]; the payload comes as Gson read it, with no model class.
 */
fun HubConnection.invokeForGameService2(event: String, callback: CallbackFunction<Any?>) {
    on(event, { value: Any -> callback(value) }, Any::class.java)
}

@Suppress("UNCHECKED_CAST")
fun <T> HubConnection.subscribe(event: String, gameId: Int, callback: (T?) -> Unit, clazz: KClass<*>) {
    // clazz must match T. The cast is unchecked, so a mismatch shows up only where the callback
    // uses the value.
    on(event, { value: Any -> callback(value as T) }, clazz.java as Class<Any>)
}

/**
 * Subscribes [callback] to [event] on this game connection; it runs on the socket handler.
 */
inline fun <reified T> HubConnection.subscribeToGame(event: String, noinline callback: T.() -> Unit) {
    // The value is handed to SocketManager.handler, so the callback runs later on that handler's
    // thread, not on the thread that received the event.
    on(event, { value: T -> SocketManager.handler.post { callback(value) } }, T::class.java)
}
