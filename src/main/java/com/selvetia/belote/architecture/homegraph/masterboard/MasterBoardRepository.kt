/*
 * Forwards a partner networks request to GameRouting.CardsCombination and returns whatever that
 * call produces.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.PartnerNetworksRequest

class MasterBoardRepository {
    fun getCardCombination(networksRequest: PartnerNetworksRequest) = GameRouting.CardsCombination(networksRequest)
}
