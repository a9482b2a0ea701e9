package com.selvetia.belote.architecture.homegraph.game.history.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the replay: once started it calls [onTickCallback] every [tickMs] until the given number
 * of steps has run, or until it is paused.
 */
class SeekBarProgressScheduler(
    private var steps: Int,
    private val scope: CoroutineScope,
    private val onTickCallback: () -> Unit,
    private val tickMs: Long = 1_000,
) {
    private var job: Job? = null

    fun setSteps(steps: Int) {
        this.steps = steps
    }

    fun initAndRun() {
        job?.cancel()
        job = scope.launch {
            repeat(steps) {
                delay(tickMs)
                onTickCallback()
            }
        }
    }

    fun pause() {
        job?.cancel()
        job = null
    }
}
