/*
 * Fetches the partner network list and posts it to GameDataStore.partnerNetworks when the response
 * reports success. Reported failures and request errors are both ignored, so the stored value
 * keeps whatever it held before.
 */
package app.network

import app.game.GameDataStore
import app.misc.buildRequest
import app.misc.getGson
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.data.model.request.PartnerNetworksRequest

suspend fun InitialDataService.fetchPartnerNetworks() {
	GameRouting.GetPartnerNetworksList(PartnerNetworksRequest())
		.buildRequest()
		.awaitResult(PartnerNetworkDeserializer(getGson()))
		.fold(
			{ result ->
				if (result.isSuccess()) {
					GameDataStore.partnerNetworks.postValue(result.data)
				}
			},
			{ error -> }
		)
}
