/*
 * Counts replay steps down on a coroutine scope, one callback per tick.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the replay: once started it calls [onTickCallback] every [tickMs] with the steps left,
 * down to 0 once the given number of steps has run, or until it is paused.
 */
class SeekBarProgressScheduler(
    private var steps: Int,
    private val scope: CoroutineScope,
    private val onTickCallback: (Int) -> Unit,
    private val tickMs: Long = 1_000,
) {
    private var job: Job? = null

    fun setSteps(steps: Int) {
        // A running loop keeps the count it started with; the new value applies at the next
        // initAndRun.
        this.steps = steps
    }

    fun initAndRun() {
        // Cancelling first keeps two loops from ticking at once.
        job?.cancel()
        job = scope.launch {
            // With steps 3 it calls back with 3, 2, 1, 0, the first call one tick after starting.
            for (left in steps downTo 0) { // 0: the replay is over
                delay(tickMs)
                onTickCallback(left)
            }
        }
    }

    /**
     * Resuming restarts from steps, so set the remaining count before calling initAndRun again.
     */
    fun pause() {
        job?.cancel()
        job = null
    }
}
