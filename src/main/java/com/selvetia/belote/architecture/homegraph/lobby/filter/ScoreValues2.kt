/*
 * Mirrors the view model's scores into a MediatorLiveData<String>: invoke subscribes the mediator,
 * and each emission calls updateScoreValue, which reads the current list from the view model
 * rather than the emitted one.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ScoreValues2(val viewModel: GameFilterViewModel) :
    Lambda<Unit>(1), Function1<MediatorLiveData<String>, Unit> {


    override fun invoke(mediatorLiveData: MediatorLiveData<String>) {
        mediatorLiveData.addSource(viewModel.scores) {
            onScoreValuesChanged(mediatorLiveData, viewModel, it)
        }
    }

    companion object {

        /**
         * takeIf turns an empty list into null, so the mediator then holds null rather than joined
         * text, and listOf("x", "y") gives "x, y".
         */
        private fun updateScoreValue(
            data: MediatorLiveData<String>,
            viewModel: GameFilterViewModel,
            values: List<String>? = viewModel.scores.value?.takeIf { it.isNotEmpty() }
        ) {
            data.value = values?.joinToString()
        }

        // The emitted list is not used; the current value is read from the view model.
        fun onScoreValuesChanged(
            data: MediatorLiveData<String>,
            viewModel: GameFilterViewModel,
            values: List<String>?
        ) {
            updateScoreValue(data, viewModel)
        }
    }
}
