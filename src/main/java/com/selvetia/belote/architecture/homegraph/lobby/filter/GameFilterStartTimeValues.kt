/*
 * Feeds a MediatorLiveData<String> from the view model's startTimes, so that each emission
 * rewrites the mediator with the start times joined into one string.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData

internal class GameFilterStartTimeValues(
    private val model: GameFilterViewModel,
) : (MediatorLiveData<String>) -> Unit {
    override fun invoke(liveData: MediatorLiveData<String>) {
        liveData.addSource(model.startTimes) { list ->
            updateStartTimes(liveData, model, list)
        }
    }

    companion object {
        fun updateStartTimes(
            data: MediatorLiveData<String>,
            model: GameFilterViewModel,
            list: List<String>?
        ) {
            // joinToString uses a comma and a space, so ["10:00", "12:00"] becomes "10:00, 12:00".
            // A null or empty list sets the value to null, not to an empty string.
            data.value = model.startTimes.value?.takeIf { it.isNotEmpty() }?.joinToString()
        }
    }
}
