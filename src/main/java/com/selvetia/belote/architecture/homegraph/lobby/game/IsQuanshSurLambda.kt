/*
 * Adds the view model's score as a source of a given MediatorLiveData<Boolean>. On each change the
 * value is set from the "WithQuanshSur" exclusion list and from whether the game is open belote.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

internal class IsQuanshSurLambda(
	private val viewModel: CreateGameViewModel
) : Lambda<Unit>(1), (MediatorLiveData<Boolean>) -> Unit {

companion object {
	fun onSource1(viewModel: CreateGameViewModel, data: MediatorLiveData<Boolean>, it: String?) {
		updateSource1(viewModel, data, it)
	}

	// Enabled only when the current score is not excluded and the game is not open belote
	private fun updateSource1(viewModel: CreateGameViewModel, mediatorLiveData: MediatorLiveData<Boolean>, it: String?) {
		// A score that is not a number skips the update, so the previous value stays.
		val scoreInt = viewModel.scoreValue.toIntOrNull()
		val withQuanshSur= viewModel.excludeScores["WithQuanshSur"]

		if (scoreInt != null) {
			// With == true, a missing list gives false. Example: if the list is [100], a score of
			// 200 gives true when the game is not open belote, and a score of 100 gives false.
			mediatorLiveData.value = withQuanshSur?.let {
				!it.contains(scoreInt)
			} == true && viewModel.isOpenBelote().not()
		}
	}
}

override fun invoke(mediatorLiveData: MediatorLiveData<Boolean>) {
	mediatorLiveData.addSource(viewModel.score) {
		IsQuanshSurLambda.onSource1(viewModel, mediatorLiveData, it)
	}
}
}
