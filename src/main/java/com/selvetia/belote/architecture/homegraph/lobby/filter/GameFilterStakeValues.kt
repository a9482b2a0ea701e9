/*
 * Ties a MediatorLiveData<String> to the view model's stake range, so that each change of that
 * range is turned into display text by showStakeRange and written to the mediator.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData

internal class GameFilterStakeValues(
    private val model: GameFilterViewModel,
) : (MediatorLiveData<String>) -> Unit {
    override fun invoke(liveData: MediatorLiveData<String>) {
        liveData.addSource(model.stakeRange) { c ->
            updateStakeRange(liveData, model, c)
        }
    }

    companion object {
        fun updateStakeRange(
            data: MediatorLiveData<String>,
            model: GameFilterViewModel,
            c: IntRange?
        ) {
            // The range may be null when no stake range is set; the resulting text is left to
            // showStakeRange.
            data.value = model.showStakeRange(c)
        }
    }
}
