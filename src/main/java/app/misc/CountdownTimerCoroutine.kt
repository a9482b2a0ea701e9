/*
 * Suspends through a countdown, calling onTick on the main dispatcher after each delay.
 */
package app.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.countdownTimer(
    step: Int = 1000,
    endTime: Int = 1000,
    timeInFuture: Long = (endTime * 1000).toLong(),
    onTick: (Int) -> Unit,
) {
    // With the defaults this yields 1000 then 0, so two ticks.
    for (i in endTime.downTo(0).step(step)) {
        delay(timeInFuture)
        withContext(Dispatchers.Main) {
            onTick.invoke(i)
        }
    }
}
