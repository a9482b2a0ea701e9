/*
 * Mirrors the view model's conventions into a MediatorLiveData<String> as one joined string:
 * invoke subscribes the mediator, and each emission reruns updateConventionsValue, which reads the
 * current list from the view model.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ConventionsValues2(val viewModel: GameFilterViewModel) :
    Lambda<Unit>(1), Function1<MediatorLiveData<String>, Unit> {


    override fun invoke(mediatorLiveData: MediatorLiveData<String>) {
        mediatorLiveData.addSource(viewModel.conventions) {
            onConventionsValuesChanged(mediatorLiveData, viewModel, it)
        }
    }

    companion object {
        /**
         * A null or empty list writes null, and listOf("a", "b") writes "a, b", the default
         * joinToString separator.
         */
        private fun updateConventionsValue(
            data: MediatorLiveData<String>,
            viewModel: GameFilterViewModel,
            values: List<String>? = viewModel.conventions.value?.takeIf { it.isNotEmpty() }
        ) {
            data.value = values?.joinToString()
        }

        // The emitted list is not used; the current value is read from the view model.
        fun onConventionsValuesChanged(
            data: MediatorLiveData<String>,
            viewModel: GameFilterViewModel,
            values: List<String>?
        ) {
            updateConventionsValue(data, viewModel)
        }
    }
}
