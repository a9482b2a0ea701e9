/*
 * Wrapper registered by subscribeToQuanshSurChanges; null responses are dropped, and the rest are
 * posted to SocketManager.handler to run later.
 */
package com.selvetia.belote.api.socket

import app.game.SocketManager

class QuanshSurChangesCallback<T>(
    private val onSubscribeCallBack: (T) -> Unit
) : Function1<T?, Unit> {
    override fun invoke(response: T?) {
        response?.let {
            SocketManager.handler.post {
                onSubscribeCallBack(response)
            }
        }
    }
}
