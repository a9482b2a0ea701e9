/*
 * Mirrors the view model's network list into a MediatorLiveData<String>: invoke subscribes the
 * mediator, and each emission calls updateNetworkValue, which reads the current list from the view
 * model and joins it.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NetworkValues2(val viewModel: GameFilterViewModel) :
    Lambda<Unit>(1), Function1<MediatorLiveData<String>, Unit> {


    override fun invoke(mediatorLiveData: MediatorLiveData<String>) {
        mediatorLiveData.addSource(viewModel.network) {
            onNetworkValuesChanged(mediatorLiveData, viewModel, it)
        }
    }
    companion object {
        /**
         * Unlike scores and conventions, no emptiness check is applied here, and null elements
         * join as "null": listOf(1, null) writes "1, null".
         */
        private fun updateNetworkValue(
            data: MediatorLiveData<String>,
            viewModel: GameFilterViewModel,
            values: List<Int?>? = viewModel.network.value
        ) {
            data.value = values?.joinToString()
        }
        // The emitted list is not used; the current value is read from the view model.
        fun onNetworkValuesChanged(
            data: MediatorLiveData<String>,
            viewModel: GameFilterViewModel,
            values: List<Int?>?
        ) {
            updateNetworkValue(data, viewModel)
        }
    }
}
