package com.selvetia.belote.architecture.authgraph.login

import com.selvetia.belote.api.launchGame
import com.selvetia.belote.data.model.response.user.LaunchGame
import com.github.kittinunf.fuel.core.FuelError
import t4.a_2

class LoginRepository {

	/**
	 * Passes the request straight through; failures come back inside the result as a FuelError
	 * rather than being thrown.
	 */
	suspend fun sendLaunchGame(request: String): a_2<LaunchGame, FuelError> {
		return launchGame(request)
	}
}
