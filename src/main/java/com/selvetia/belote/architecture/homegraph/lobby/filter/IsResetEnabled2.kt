/*
 * Derives the reset flag from eight filter sources of GameFilterViewModel, all attached to one
 * mediator by invoke. A change in any source goes through its on...Changed handler to the
 * updateResetEnabled overload for its value type, and that overload sets the mediator to
 * viewModel.isResetActive(). The emitted value only selects the overload, and the result is always
 * read from the view model, so the flag reflects the combined filter state and not just the field
 * that changed.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class IsResetEnabled2(val viewModel: GameFilterViewModel) :
    Lambda<Unit>(1), Function1<MediatorLiveData<Boolean>, Unit> {


    /**
     * Sources are observed only while the mediator has an active observer. Once it is active, each
     * source that already holds a value emits, so isResetActive can run once per source in a row.
     */
    override fun invoke(mediatorLiveData: MediatorLiveData<Boolean>) {
        mediatorLiveData.addSource(viewModel.minMaxStake) {
            onMinMaxStakeChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.scores) {
            onScoresChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.startTimes) {
            onStartTimesChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.stepTimes) {
            onStepTimesChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.conventions) {
            onConventionsChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.onlyOpenTables) {
            onOnlyOpenTablesChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.doubleStake) {
            onDoubleStakeChanged(mediatorLiveData, viewModel, it)
        }
        mediatorLiveData.addSource(viewModel.changeCards) {
            onChangeCardsChanged(mediatorLiveData, viewModel, it)
        }
    }

    companion object {
        /**
         * The three overloads differ only in parameter type, for IntRange, List<String> and
         * Boolean sources. None reads its argument, so a null emission still recomputes the flag.
         */
        private fun updateResetEnabled(
            mediatorLiveData: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            range: IntRange?
        ) {
            mediatorLiveData.value = viewModel.isResetActive()
        }
        private fun updateResetEnabled(
            mediatorLiveData: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            types: List<String>?
        ) {
            mediatorLiveData.value = viewModel.isResetActive()
        }
        private fun updateResetEnabled(
            mediatorLiveData: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            value: Boolean?
        ) {
            mediatorLiveData.value = viewModel.isResetActive()
        }
        /**
         * Each public handler forwards to the overload for its value type. startTimes, scores,
         * stepTimes and conventions all use the List<String> overload.
         */
        fun onStartTimesChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            values: List<String>?
        ) {
            updateResetEnabled(data, viewModel, values)
        }

        /**
         * The Boolean toggles onlyOpenTables, doubleStake and changeCards share the Boolean
         * overload.
         */
        fun onOnlyOpenTablesChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            value: Boolean?
        ) {
            updateResetEnabled(data, viewModel, value)
        }

        fun onScoresChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            values: List<String>?
        ) {
            updateResetEnabled(data, viewModel, values)
        }

        fun onDoubleStakeChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            value: Boolean?
        ) {
            updateResetEnabled(data, viewModel, value)
        }

        /**
         * minMaxStake is the only source that uses the IntRange overload.
         */
        fun onMinMaxStakeChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            range: IntRange?
        ) {
            updateResetEnabled(data, viewModel, range)
        }

        fun onStepTimesChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            values: List<String>?
        ) {
            updateResetEnabled(data, viewModel, values)
        }

        fun onChangeCardsChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            value: Boolean?
        ) {
            updateResetEnabled(data, viewModel, value)
        }

        fun onConventionsChanged(
            data: MediatorLiveData<Boolean>,
            viewModel: GameFilterViewModel,
            values: List<String>?
        ) {
            updateResetEnabled(data, viewModel, values)
        }
    }
}
