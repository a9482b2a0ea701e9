/*
 * Starts two coroutines in the InitialDataService scope that fetch initial data and partner
 * networks concurrently, with no order between them.
 */
package app.game

import app.network.InitialDataService
import app.network.fetchInitialData
import app.network.fetchPartnerNetworks
import kotlinx.coroutines.launch

object MusicController {
    val audioEngine = InitialDataService()

    fun startAudio() {
        audioEngine.launch { audioEngine.fetchInitialData() }
        audioEngine.launch { audioEngine.fetchPartnerNetworks() }
    }
}
