/*
 * Loads the master board card combinations through the repository and exposes them to the UI as
 * read-only LiveData, toggling a loading flag around the request. A separate click handler
 * navigates to the details screen.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.misc.postLiveValue
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.model.request.PartnerNetworksRequest
import com.selvetia.belote.data.model.response.masterboard.MasterBoardCardCombinationsResponse
import app.login.LogTag
import app.login.LogTagDelegate

class MasterBoardViewModel(
    private val repository: MasterBoardRepository
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    private val _masterBoardCombinations = MutableLiveData<MasterBoardCardCombinationsResponse>()
    /**
     * Exposes the mutable holder under its read-only type, so observers can read values but cannot
     * set them.
     */
    val masterBoardCombinations = _masterBoardCombinations as LiveData<MasterBoardCardCombinationsResponse>

    fun getCardCombinations() {
        // Loading is raised before the request and cleared in each of the three callbacks, so
        // every outcome ends it.
        loading(true)
        p2pRequest<MasterBoardCardCombinationsResponse>(
            routing = repository.getCardCombination(PartnerNetworksRequest()),
            onSuccess = { data ->
                _masterBoardCombinations.postLiveValue(data)
                log.log(data.toString())
                loading(false)
            },
            onFailure = { message ->
                log.log(message.toString())
                loading(false)
            },
            onError = { error ->
                log.log(error.toString())
                loading(false)
            }
        )
    }
    fun onMasterBoardItemClick(){
        navByDirections(MasterBoardFragmentDirections.actionToMasterboardDetails())
    }
}
