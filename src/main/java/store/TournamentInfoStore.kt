/*
 * One process-wide LiveData carries tournament general info between two tabs, and observers get
 * the last posted value when they start.
 */
package store

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo

/**
 * General info of the tournament open in the details sheet, posted by its general tab and read by
 * the hall tab.
 */
object TournamentInfoStore {
    val generalInfo = MutableLiveData<TournamentGeneralInfo?>()
}
