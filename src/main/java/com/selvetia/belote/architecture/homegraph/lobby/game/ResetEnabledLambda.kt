/*
 * Builds a MediatorLiveData<Boolean> that tells whether reset is active. The invoke method watches
 * seven view model fields: stake, score, start time, step time, conventions, double stake and
 * change cards. Each field is wired to its own onSourceN, which forwards to the matching
 * updateSourceN. Every one of these recomputes viewModel.isResetActive() from the view model's
 * current state. The first five sources are the same ones IsCreateGameEnabledLambda uses.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class ResetEnabledLambda(
	private val viewModel: CreateGameViewModel
) : Lambda<MediatorLiveData<Boolean>>(0), () -> MediatorLiveData<Boolean> {

companion object {
	/**
	 * changeCards emits a Boolean, so onSource6 takes Boolean? where the text fields use String?.
	 */
	fun onSource6(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: Boolean?) {
		updateSource6(data, viewModel, it)
	}

	fun onSource2(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource2(data, viewModel, it)
	}

	fun onSource4(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: List<*>?) {
		updateSource4(data, viewModel, it)
	}

	fun onSource3(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource3(data, viewModel, it)
	}

	fun onSource1(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource1(data, viewModel, it)
	}

	fun onSource5(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource5(data, viewModel, it)
	}

	fun onSource0(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		updateSource0(data, viewModel, it)
	}

	/**
	 * The result comes from view model state, so a null emitted by any source still causes a
	 * recomputation.
	 */
	private fun updateSource6(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: Boolean?) {
		data.value = viewModel.isResetActive()
	}

	private fun updateSource2(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isResetActive()
	}

	private fun updateSource4(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: List<*>?) {
		data.value = viewModel.isResetActive()
	}

	private fun updateSource3(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isResetActive()
	}

	private fun updateSource1(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isResetActive()
	}

	private fun updateSource5(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isResetActive()
	}

	private fun updateSource0(data: MediatorLiveData<Boolean>, viewModel: CreateGameViewModel, it: String?) {
		data.value = viewModel.isResetActive()
	}
}

override fun invoke(): MediatorLiveData<Boolean> {
	// Each call to invoke builds a separate mediator with its own set of source subscriptions.
	val data = MediatorLiveData<Boolean>()
	data.addSource(viewModel.stake) {
		ResetEnabledLambda.onSource0(data, viewModel, it)
	}
	data.addSource(viewModel.score) {
		ResetEnabledLambda.onSource1(data, viewModel, it)
	}
	data.addSource(viewModel.startTime) {
		ResetEnabledLambda.onSource2(data, viewModel, it)
	}
	data.addSource(viewModel.stepTime) {
		ResetEnabledLambda.onSource3(data, viewModel, it)
	}
	data.addSource(viewModel.conventions) {
		ResetEnabledLambda.onSource4(data, viewModel, it)
	}
	// Only this mediator watches doubleStake and changeCards. A change to either one updates the
	// reset flag but not the create-button flag.
	data.addSource(viewModel.doubleStake) {
		ResetEnabledLambda.onSource5(data, viewModel, it)
	}
	data.addSource(viewModel.changeCards) {
		ResetEnabledLambda.onSource6(data, viewModel, it)
	}
	return data
}
}
