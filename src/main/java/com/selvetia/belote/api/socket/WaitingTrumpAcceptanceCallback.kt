/*
 * Drops null payloads and posts the rest, with the wrapped callback, to SocketManager.handler as a
 * WaitingTrumpAcceptanceRunnable instead of calling it directly.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager

class WaitingTrumpAcceptanceCallback(private val onSubscribeCallBack: CallbackFunction<Any?>) :
    CallbackFunction<Any?> {
    override fun invoke(p: Any?) {
        val result = p ?: return
        SocketManager.handler.post(
            WaitingTrumpAcceptanceRunnable(
            this.onSubscribeCallBack,
            result
        ))
    }
}
