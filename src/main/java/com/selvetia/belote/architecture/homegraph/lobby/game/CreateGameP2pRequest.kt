/*
 * Sends a create-game request over the given route and handles the reply. The network wait runs on
 * the IO dispatcher. On a successful response the request is logged to analytics, a one-shot
 * createGame event is posted and the screen navigates up. Otherwise the server message is logged
 * and shown as an error notification through messageMap. A transport failure is only written to
 * Logcat.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import android.util.Log
import app.misc.buildRequest
import app.misc.getGson
import com.selvetia.belote.architecture.homegraph.game.messageMap
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.game.create.CreateGame
import com.github.kittinunf.fuel.util.FuelRouting
import com.github.kittinunf.result.Result
import app.login.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createGameP2pRequest(
	showLoading: Boolean,
	model: BaseViewModel,
	baseRoute: FuelRouting,
	hideLoadingAtTheEnd: Boolean,
	viewModel: CreateGameViewModel,
	createGameRequest: CreateGameRequest
) {
	// Loading is switched on through model. A reply switches it off through viewModel, and through
	// model as well only when hideLoadingAtTheEnd is true.
	if (showLoading) model.loading(true)

	val gson = getGson()
	val p2pResponse: P2PResponse<CreateGame>

	val request = baseRoute.buildRequest()

	val awaitP2p = withContext(Dispatchers.IO) {
		request.awaitP2pResult(
			CreateGameDeserializer(gson)
		)
	}

	when (awaitP2p) {
		is Result.Success -> {
			// This cast is unchecked. It relies on CreateGameDeserializer building this exact
			// type.
			p2pResponse = awaitP2p.value as P2PResponse<CreateGame>
			if (p2pResponse.isSuccess()) {
				viewModel.loading(false)
				Analytics.logCreateGameTableEvent(createGameRequest)
				// postValue lets the event be set from whichever thread the coroutine resumes on.
				viewModel._createGame.postValue(Event(Unit))
				viewModel.navigateUp()
			} else {
				val error = p2pResponse.message
				viewModel.loading(false)
				viewModel.log.log(error)
				// messageMap[error] is null when the server message has no entry in the map.
				viewModel.notification(
					NotificationModel(
						NotificationType.ERROR,
						messageMap[error]
					)
				)
			}
			if (hideLoadingAtTheEnd)
				model.loading(false)
		}

		is Result.Failure -> {
			Log.e("p2pResponse", "${awaitP2p.error.message}", null)
			if (hideLoadingAtTheEnd)
				model.loading(false)
		}
	}
}
