/*
 * Invokes the stored callback with its non-null payload when the handler runs it.
 */
package com.selvetia.belote.api.socket

 class WaitingTrumpAcceptanceRunnable(
    private val onSubscribeCallBack: CallbackFunction<Any?>,
    private val p1: Any
) : Runnable {
    override fun run() {
        onSubscribeCallBack.invoke(p1)
    }
}
