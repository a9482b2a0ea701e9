/*
 * Feeds a MediatorLiveData<IntRange> from the view model's minMaxStake: each emitted stake range
 * is mapped through mapStakeToRange and published as the mediator's new value.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData

internal class GameFilterStakeRangeLambda(private val viewModel: GameFilterViewModel) : (MediatorLiveData<IntRange>) -> Unit {
    override operator fun invoke(mediatorLiveData: MediatorLiveData<IntRange>) {
        mediatorLiveData.addSource(viewModel.minMaxStake) { applyStakeRange(mediatorLiveData, viewModel, it) }
    }

    companion object {
        // Without a known min/max stake the full 0..50000 range is used.
        fun applyStakeRange(mediatorLiveData: MediatorLiveData<IntRange>, viewModel: GameFilterViewModel, range: IntRange?) {
            // Each end is mapped on its own, so stakes 100..2000 become
            // mapStakeToRange(100)..mapStakeToRange(2000).
            val stakeRange = range?.let { IntRange(viewModel.mapStakeToRange(it.first), viewModel.mapStakeToRange(it.last)) } ?: IntRange(0, 50_000)
            mediatorLiveData.value = stakeRange
        }
    }
}
