/*
 * Suspends until the Fuel request finishes, then returns its body, parsed by the given
 * deserializer, or the FuelError, wrapped in one Result.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result

suspend fun Request.awaitP2pResult(
	deserializable: Deserializable<Any>
): Result<Any, FuelError> = awaitResult(deserializable)
