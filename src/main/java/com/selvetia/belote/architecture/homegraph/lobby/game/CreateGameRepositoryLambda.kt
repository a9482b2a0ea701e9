/*
 * A zero-argument factory that returns a new LobbyRepository on each call.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import com.selvetia.belote.architecture.homegraph.lobby.LobbyRepository
import kotlin.jvm.internal.Lambda

internal object CreateGameRepositoryLambda: Lambda<LobbyRepository>(0), () -> LobbyRepository {

override fun invoke(): LobbyRepository {
	return LobbyRepository()
}
}
