/*
 * Maps region list requests to their ConfigRouting descriptors without performing any network
 * call.
 */
package com.selvetia.belote.architecture.homegraph.profile.region

import com.selvetia.belote.api.ConfigRouting

class RegionsRepository {
    fun fetchCities(cityId: Int) = ConfigRouting.FetchCities(cityId)

    fun fetchCountries() = ConfigRouting.FetchCountries
}
