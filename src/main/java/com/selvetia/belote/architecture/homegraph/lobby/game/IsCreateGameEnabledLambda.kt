/*
 * Builds a MediatorLiveData<Boolean> that tells whether the create-game button is active. The
 * invoke method registers five sources: stake, score, start time, step time and conventions. Each
 * change goes through its own onSourceN to the matching updateSourceN. Every one of these
 * recomputes viewModel.isCreateGameBtnActive() from the view model's current state, not from the
 * value that was emitted.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class IsCreateGameEnabledLambda(
	private val viewModel: CreateGameViewModel
) : Lambda<MediatorLiveData<Boolean>>(0), () -> MediatorLiveData<Boolean> {

companion object {
	fun onSource3(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource3(data, viewModel, it)
	}

	fun onSource2(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource2(data, viewModel, it)
	}

	fun onSource1(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource1(data, viewModel, it)
	}

	fun onSource0(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource0(data, viewModel, it)
	}

	fun onSource4(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: List<*>?) {
		updateSource4(data, viewModel, it)
	}

	/**
	 * All five updateSource methods have the same body. They differ only in which source calls
	 * them.
	 */
	private fun updateSource3(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isCreateGameBtnActive()
	}

	private fun updateSource2(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isCreateGameBtnActive()
	}

	private fun updateSource1(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isCreateGameBtnActive()
	}

	private fun updateSource0(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isCreateGameBtnActive()
	}

	private fun updateSource4(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: List<*>?) {
		data.value = viewModel.isCreateGameBtnActive()
	}
}

override fun invoke(): MediatorLiveData<Boolean> {
	// The mediator holds no value until a source emits while it is observed. Once observation
	// starts, a source that already has a value delivers it.
	val data = MediatorLiveData<Boolean>()
	data.addSource(viewModel.stake) {
		IsCreateGameEnabledLambda.onSource0(data, viewModel, it)
	}
	data.addSource(viewModel.score) {
		IsCreateGameEnabledLambda.onSource1(data, viewModel, it)
	}
	data.addSource(viewModel.startTime) {
		IsCreateGameEnabledLambda.onSource2(data, viewModel, it)
	}
	data.addSource(viewModel.stepTime) {
		IsCreateGameEnabledLambda.onSource3(data, viewModel, it)
	}
	// conventions emits a list, so it goes through onSource4, which takes a List parameter instead
	// of a String.
	data.addSource(viewModel.conventions) {
		IsCreateGameEnabledLambda.onSource4(data, viewModel, it)
	}
	return data
}
}
