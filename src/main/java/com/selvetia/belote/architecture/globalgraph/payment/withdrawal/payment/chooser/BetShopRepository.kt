/*
 * Exposes two routing values, one fixed and one built from a client card payload, through a
 * stateless repository.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.ConfigRouting
import com.selvetia.belote.data.model.request.ClientCardPayload

class BetShopRepository {

    fun fetchBetShops() = ConfigRouting.BetShop

    fun fetchClientCards(clientCard: ClientCardPayload) = ClientRouting.ClientCards(clientCard)
}
