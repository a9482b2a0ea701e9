/*
 * Turns a request into a GameRouting.TakeRisk call for the winners and a GameRouting.PlayTakeRisk
 * call for a spin result, holding no state.
 */
package com.selvetia.belote.architecture.homegraph.luckyspin

import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.PlayTakeRiskRequest
import com.selvetia.belote.data.model.request.TakeRiskRequest

class LuckySpinRepository {

    fun getLuckySpinWinners(takeRiskRequest: TakeRiskRequest) = GameRouting.TakeRisk(takeRiskRequest)

    fun getSpinRawNumber(playerTakeRiskRequest: PlayTakeRiskRequest) =
        GameRouting.PlayTakeRisk(playerTakeRiskRequest)
}
