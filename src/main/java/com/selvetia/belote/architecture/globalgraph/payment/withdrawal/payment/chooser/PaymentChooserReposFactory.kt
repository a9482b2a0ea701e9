/*
 * Fetches bet shops or the client's saved cards from the backend and turns each into a
 * PaymentChooserItem for a chooser list. Each public method launches a coroutine in the caller's
 * scope, builds a request from BetShopRepository, awaits a Gson-deserialized PlatResponse and
 * reports through either its success or its failure callback. The two methods share no state, so
 * they can be called in any order or together.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import com.github.kittinunf.fuel.coroutines.awaitObjectResult
import com.github.kittinunf.fuel.gson.gsonDeserializer
import app.misc.buildRequest
import app.misc.getGson
import com.selvetia.belote.data.model.request.ClientCardPayload
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.payment.BetShop
import com.selvetia.belote.data.model.response.payment.ClientCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope sets the lifetime of every launched request; once it is cancelled, pending requests
 * stop and their callbacks do not run.
 */
class PaymentChooserReposFactory(
    private val scope: CoroutineScope
) {

    fun fetchBetShops(
        success: (List<PaymentChooserItem>) -> Unit,
        failure: () -> Unit
    ) {
        scope.launch {
            val betshops = BetShopRepository().fetchBetShops()
            // The body is parsed as a PlatResponse wrapping a list of BetShop, using the Gson
            // instance returned by getGson.
            val result = betshops.buildRequest().awaitObjectResult(gsonDeserializer<PlatResponse<List<BetShop>>>(getGson()))
            // The fold's failure branch handles transport or parsing errors; a response that
            // parsed but reports isSuccess() as false also goes to the failure callback.
            result.fold(
                success = { platInternalModel ->
                    if (platInternalModel.isSuccess()) {
                        // Each shop becomes an item keyed by its id, with its address as the
                        // visible and searchable title.
                        platInternalModel.responseObject?.map { betShop ->
                            PaymentChooserItem(id = betShop.id, title = betShop.address!!)
                        }?.let {
                            success.invoke(it)
                        }
                    } else {
                        failure.invoke()
                    }
                }, failure = {
                    failure.invoke()
                }
            )
        }
    }

    fun fetchClientCards(
        paymentSystemId: Int,
        success: (List<PaymentChooserItem>) -> Unit,
        failure: () -> Unit
    ) {
        scope.launch {
            // This follows the same flow as fetchBetShops, except that the payload carries
            // paymentSystemId and each card's number becomes the item title.
            val clientCards =
                BetShopRepository().fetchClientCards(ClientCardPayload(paymentSystemId))
            val result =
                clientCards.buildRequest().awaitObjectResult(gsonDeserializer<PlatResponse<List<ClientCard>>>(getGson()))
            result.fold(
                success = { platInternalModel ->
                    if (platInternalModel.isSuccess()) {
                        platInternalModel.responseObject?.map { card ->
                            PaymentChooserItem(id = card.id, title = card.cardNumber!!)
                        }?.let {
                            success.invoke(it)
                        }
                    } else {
                        failure.invoke()
                    }
                },
                failure = {
                    failure.invoke()
                }
            )
        }
    }
}
