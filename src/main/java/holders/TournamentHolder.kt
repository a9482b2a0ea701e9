/*
 * Shares the picked tournament through a LiveData, and the property reads and writes its value
 * directly, so it must be set on the main thread.
 */
package holders

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.tournament.Tournament

/**
 * The tournament picked in the list, read by the details sheet; the sheet clears it when it goes.
 */
object TournamentHolder {
    val tournamentLiveData = MutableLiveData<Tournament?>()

    var tournament: Tournament?
        get() = tournamentLiveData.value
        set(value) {
            tournamentLiveData.value = value
        }
}
