/*
 * Loads the initial game configuration over HTTP and publishes it to GameDataStore, then queues
 * unfinished games for a board refresh. The response is parsed with a Gson deserializer. On
 * success the data is posted, and each entry of notFinishedGames becomes GameBoardFragmentArgs in
 * REFRESH mode. A response that reports failure is skipped silently, and a request error is only
 * printed.
 */
package app.network

import app.game.GameBoardRegistry
import app.game.GameDataStore
import app.misc.buildRequest
import app.misc.getGson
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.response.lobby.TableInfo

/**
 * Requests Initial Data game configuration from API.
 */
suspend fun InitialDataService.fetchInitialData() {
	val request = GameRouting.InitialRequest.buildRequest()
	// fold runs the first lambda with the parsed response and the second with the request error;
	// nothing is rethrown.
	request.awaitResult(GsonResponseDeserializer(getGson())).fold(
		{ data ->
			if (data.isSuccess()) {
				GameDataStore.initialData
					.postValue(data.data)
				val notFinishedGames = data.data.notFinishedGames
				if (notFinishedGames != null) {
					for (notFinishedGame in notFinishedGames) {
						// Each unfinished game's table, type, id, bet and win are copied into
						// GameParams before it is handed to the registry.
						GameBoardRegistry.addIfAbsent(GameBoardFragmentArgs(
							mode = GameLaunchMode.REFRESH,
							params = GameParams(
								tableId = notFinishedGame.gameTableId,
								gameTypeId = notFinishedGame.gameTypeId,
								gameId = notFinishedGame.gameId,
								betAmount = notFinishedGame.gameBet,
								win = notFinishedGame.win,
								tableInfo = notFinishedGame.conventions?.let {
									// TableInfo is built only when the game carries conventions;
									// without them tableInfo stays null.
									TableInfo(
										onlyTierce = it.onlyTierce,
										withoutFourCards = it.withoutFourCards,
										extraTime = it.extraTime,
										gamePoints = it.gamePoints,
										doubleScoreForKaput = it.doubleScoreForKaput,
										withoutCombination = it.withoutCombination,
										showToGuest = it.showToGuest,
										incognito = it.incognito,
										boy = it.boy,
										moveTime = it.moveTime,
									)
								}
							)
						))
					}
				}
			}
		},
		{ error -> error.printStackTrace() }
	)
}
