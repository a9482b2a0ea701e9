package app.game

import app.network.FetchInitialDataCoroutine
import app.network.FetchPartnerNetworksCoroutine
import app.network.InitialDataService
import kotlinx.coroutines.launch

object MusicController {
    val audioEngine = InitialDataService()

    /**
     * Starts both fetches at once, with no set order between them.
     */
    fun startAudio() {
        audioEngine.launch(block = FetchInitialDataCoroutine(audioEngine))
        audioEngine.launch(block = FetchPartnerNetworksCoroutine(audioEngine))
    }
}
