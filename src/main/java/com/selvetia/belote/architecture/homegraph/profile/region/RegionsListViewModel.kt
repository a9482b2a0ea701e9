/*
 * Loads either countries or cities once, at construction, and exposes them as a live list that
 * search text narrows. The init block picks the fetch by type. queryRegionsList runs the request
 * in viewModelScope, deserializes a PlatResponse of the list with Gson, stores the items in
 * _regionsList and pushes them to _regions. Later text from onQueryTextChanged flows through
 * _query into the mediator, which re-filters the stored list. Loading is set before the request
 * and cleared on failure, on an error response or when data arrives.
 */
package com.selvetia.belote.architecture.homegraph.profile.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import app.misc.postLiveValue
import com.selvetia.belote.api.ConfigRouting
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.city.City
import com.selvetia.belote.data.model.response.country.Country
import app.login.LogTag
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.login.LogTagDelegate

/**
 * cityId is read only when type is CITY; for COUNTRY it is ignored.
 */
class RegionsListViewModel(cityId: Int, type: RegionTypes) : BaseViewModel() {
    private val regionsManager = RegionsManager()
    private val regionsRepository = RegionsRepository()

    private val log: LogTag by LogTagDelegate()

    /**
     * Keeps every fetched region, so each filter pass starts from the full list and an emptied
     * query restores all items.
     */
    internal val _regionsList: MutableList<Region> = mutableListOf()
    private val _query = MutableLiveData<String>()
    private val _regions = MediatorLiveData<List<Region>>().apply {
        // distinctUntilChanged skips re-filtering when the same text arrives twice. An empty query
        // emits the whole stored list; otherwise the result is a case-insensitive substring match
        // on nameWithCode, so "an" keeps names containing "An" or "an".
        addSource(_query.distinctUntilChanged()) { query ->
            value =
                if (query.isEmpty()) _regionsList else _regionsList.filter {
                    it.nameWithCode.contains(query, ignoreCase = true)
                }
        }
    }

    init {
        when (type) {
            RegionTypes.COUNTRY -> fetchCountriesList()

            RegionTypes.CITY -> fetchCitiesList(cityId)
        }
    }


    private fun fetchCitiesList(cityId: Int) {
        loading(true)
        viewModelScope.queryRegionsList<List<City>>(regionsRepository.fetchCities(cityId))
    }

    private fun fetchCountriesList() {
        loading(true)
        viewModelScope.queryRegionsList<List<Country>>(regionsRepository.fetchCountries())
    }

    // Requests the routing, parses the response with Gson and publishes the regions on success.
    private inline fun <reified T : List<Region>> CoroutineScope.queryRegionsList(routing: ConfigRouting) {
        launch {
            val gson = getGson()
            val request = routing.buildRequest()
            // Because T is reified, the anonymous TypeToken carries the concrete list type
            // (List<City> or List<Country>), so Gson builds those element types instead of generic
            // maps.
            val result = request.awaitResult(object : ResponseDeserializable<PlatResponse<T>> {
                override fun deserialize(reader: Reader): PlatResponse<T>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<T>>() {}.type)
            })
            when (result) {
                is Result.Success -> {
                    val response = result.value
                    if (response.isSuccess()) {
                        response.responseObject?.let {
                            loading(false)
                            // Items are stored before publishing, so later query filtering works
                            // on this data.
                            _regionsList.addAll(it)
                            _regions.postLiveValue(it)
                        }
                    } else {
                        response.errorMessage()
                        loading(false)
                    }
                }
                is Result.Failure -> loading(false)
            }
        }
    }

    /**
     * Read-only view of the current, possibly filtered, region list for observers.
     */
    val regions: LiveData<List<Region>>
        get() = _regions

    /**
     * Always returns true; the text reaches the filter only through _query.
     */
    fun onQueryTextChanged(newText: String): Boolean {
        Objects.requireNonNull(log)
        _query.postLiveValue(newText)
        return true
    }
}
