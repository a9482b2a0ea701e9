/*
 * Feeds a MediatorLiveData<String> from the view model's stepTimes, so that each emission rewrites
 * the mediator with the step times joined into one string.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData

internal class GameFilterStepTimeValues(
    private val model: GameFilterViewModel,
) : (MediatorLiveData<String>) -> Unit {
    override fun invoke(liveData: MediatorLiveData<String>) {
        liveData.addSource(model.stepTimes) { list ->
            updateStepTimes(liveData, model, list)
        }
    }

    companion object {
        fun updateStepTimes(
            data: MediatorLiveData<String>,
            model: GameFilterViewModel,
            list: List<String>?
        ) {
            // joinToString uses a comma and a space, so ["15s", "30s"] becomes "15s, 30s". A null
            // or empty list sets the value to null, not to an empty string.
            data.value = model.stepTimes.value?.takeIf { it.isNotEmpty() }?.joinToString()
        }
    }
}
