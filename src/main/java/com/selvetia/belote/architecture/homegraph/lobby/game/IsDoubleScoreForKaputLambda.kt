/*
 * Adds the view model's score as a source of a given MediatorLiveData<Boolean>. On each change the
 * value is set from whether the current score is missing from the "DoubleScoreForKaput" exclusion
 * list.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class IsDoubleScoreForKaputLambda(
	private val viewModel: CreateGameViewModel
) : Lambda<Unit>(1), (MediatorLiveData<Boolean>) -> Unit {

companion object {
	fun onSource1(viewModel: CreateGameViewModel, data: MediatorLiveData<Boolean>, it: String?) {
		updateSource1(viewModel, data, it)
	}

	// Enabled unless the current score is excluded; stays off when no exclusion list exists
	private fun updateSource1(viewModel: CreateGameViewModel, mediatorLiveData: MediatorLiveData<Boolean>, it: String?) {
		// The score is taken from scoreValue, not from the emitted text. A score that is not a
		// number leaves the previous value unchanged.
		val scoreInt = viewModel.scoreValue.toIntOrNull()
		val doubleScoreForKaputs= viewModel.excludeScores["DoubleScoreForKaput"]

		if (scoreInt != null) {
			// Example: if the list is [100], a score of 100 gives false and a score of 200 gives
			// true.
			mediatorLiveData.value = doubleScoreForKaputs?.let { list ->
				!list.contains(scoreInt)
			} ?: false
		}
	}
}

/**
 * Adds a source to a mediator supplied by the caller instead of creating a new one.
 */
override fun invoke(mediatorLiveData: MediatorLiveData<Boolean>) {
	mediatorLiveData.addSource(viewModel.score) {
		IsDoubleScoreForKaputLambda.onSource1(viewModel, mediatorLiveData, it)
	}
}
}
