/*
 * Loads one game's history detail from the server and feeds it into the view model that replays
 * it.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import com.github.kittinunf.fuel.coroutines.awaitObjectResult
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.misc.getGson
import com.selvetia.belote.api.serverUrl

class FetchGameHistoryDetails(
    private val gameId: Int,
    private val playerId: Int,
    private val model: HistoryDetailViewModel
) {
    suspend fun invoke() {
        val request = serverUrl("https://server.example/api/game/History/$gameId/$playerId").httpGet()
        val deserializer = HistoryDetailDeserializer(getGson())
        // The request runs on the IO dispatcher; the rest of invoke resumes on the caller's
        // context, where the LiveData writes below happen.
        val result = withContext(Dispatchers.IO) {
            request.awaitObjectResult(deserializer)
        }

        when (result) {
            is Result.Success -> {
                val historyDetail = result.value
                // Initial state and score are set before the board and simulation start, then the
                // win flag; the game info button is enabled last.
                model.setInitialData(historyDetail.initialState)
                model.setGameScore(historyDetail.gameScore)
                model.initBoardAndStartSimulation(historyDetail)
                model.isPlayerWin = historyDetail.isPlayerWin

                model._enableGameInfoButton.value = true
            }

            is Result.Failure -> {
                val error = result.error
                // On failure no game data is set; only the loading state is turned off.
                model.loading(false)
            }
        }
    }
}
