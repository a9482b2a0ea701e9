/*
 * Configuration endpoints as a sealed set of routes, each mapped to one relative path under the
 * inherited base path with "Configuration/" appended.
 */
package com.selvetia.belote.api

import com.selvetia.belote.api.base.PlatRouting

sealed class ConfigRouting : PlatRouting() {
    object FetchCountries : ConfigRouting()
    data class FetchCities(val regionId: Int) : ConfigRouting()
    object BetShop : ConfigRouting()
    object DocumentList : ConfigRouting()

    override val basePath: String
        get() {
        return super.basePath + "Configuration/"
    }

    override val path: String
        get() {
        // Only FetchCities adds a query string, e.g. FetchCities(7) gives
        // "GetAvailableCityList?RegionId=7".
        return when (this) {
            is FetchCountries -> "GetAvailableCountryList"
            is FetchCities -> "GetAvailableCityList" + "?RegionId=" + this.regionId
            is BetShop -> "GetPartnerBetshopsList"
            is DocumentList -> "GetDocumentTypesList"
        }
    }
}
