/*
 * Supplies ready-made Single results for game hub calls that were never sent: one that errors at
 * once and one that never emits.
 */
package futures

import io.reactivex.Single

/**
 * The futures a game hub call gives back when it could not be sent.
 */
object ConnectionFutures {

    /**
     * Fails at once: the game is not connected.
     */
    fun <T> notConnected(): Single<T> = Single.error(Throwable("game is not connected"))

    /**
     * Returns the same failing Single as notConnected.
     */
    fun <T> failFutures(): Single<T> = notConnected()

    /**
     * Never completes: the call was not sent and nothing will answer it.
     */
    fun <T> createPending(): Single<T> = Single.never()
}
