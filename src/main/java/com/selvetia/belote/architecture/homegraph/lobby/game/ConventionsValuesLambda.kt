/*
 * Builds a MediatorLiveData that shows the view model's conventions list as a single line of text.
 * The invoke method registers conventions as the only source, and each change passes through
 * onSource0 to updateSource0.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class ConventionsValuesLambda(
	private val viewModel: CreateGameViewModel
) : Lambda<MediatorLiveData<String>>(0), () -> MediatorLiveData<String> {

companion object {
	fun onSource0(data: MediatorLiveData<String>, viewModel: CreateGameViewModel, it: List<*>?) {
		updateSource0(data, viewModel, it)
	}

	// Shows the selected conventions as one comma separated text
	private fun updateSource0(data: MediatorLiveData<String>, viewModel: CreateGameViewModel, it: List<*>?) {
		// The text is built from the view model's current list, not from the value passed to the
		// callback.
		val conventionValues = viewModel.conventions.value

		// A null list gives null text. joinToString puts a comma and a space between items, so a
		// list of A and B becomes "A, B".
		data.value = conventionValues?.joinToString()
	}
}

override fun invoke(): MediatorLiveData<String> {
	val data = MediatorLiveData<String>()
	data.addSource(viewModel.conventions) {
		ConventionsValuesLambda.onSource0(data, viewModel, it)
	}
	return data
}
}
