/*
 * Passes a request string to the launchGame call and returns its Result, which holds either a
 * LaunchGame or a FuelError.
 */
package com.selvetia.belote.architecture.authgraph.login

import com.selvetia.belote.api.launchGame
import com.selvetia.belote.data.model.response.user.LaunchGame
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result

class LoginRepository {

	suspend fun sendLaunchGame(request: String): Result<LaunchGame, FuelError> {
		return launchGame(request)
	}
}
