package com.selvetia.belote.architecture.homegraph.masterboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.misc.postValueSafely
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.p2pRequest
import com.selvetia.belote.data.model.request.PartnerNetworksRequest
import com.selvetia.belote.data.model.response.masterboard.MasterBoardCardCombinationsResponse
import com.selvetia.belote.helpers.Logger
import logging.logTag

class MasterBoardViewModel(
    private val repository: MasterBoardRepository
) : BaseViewModel() {

    private val log: Logger by logTag()

    private val _masterBoardCombinations = MutableLiveData<MasterBoardCardCombinationsResponse>()
    /**
     * Exposed as read-only LiveData so only this view model can publish combinations; observers
     * see the last posted response.
     */
    val masterBoardCombinations = _masterBoardCombinations as LiveData<MasterBoardCardCombinationsResponse>

    fun getCardCombinations() {
        // Every branch below (success, failure, error) clears the loading state, so the indicator
        // never stays on after a request ends.
        loading(true)
        p2pRequest<MasterBoardCardCombinationsResponse>(
            routing = repository.getCardCombination(PartnerNetworksRequest()),
            onSuccess = { data ->
                postValueSafely(_masterBoardCombinations, data)
                Logger.log(log, data.toString())
                loading(false)
            },
            onFailure = { message ->
                Logger.log(log, message.toString())
                loading(false)
            },
            onError = { error ->
                Logger.log(log, error.toString())
                loading(false)
            }
        )
    }
    /**
     * Navigation takes no item argument, so the details screen receives nothing about which row
     * was tapped.
     */
    fun onMasterBoardItemClick(){
        navByDirections(MasterBoardFragmentDirections.actionToMasterboardDetails())
    }
}
