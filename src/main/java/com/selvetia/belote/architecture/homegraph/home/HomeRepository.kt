/*
 * Fetches the banner list for a partner and language as JSON over HTTP with Fuel. Gson turns it
 * into BannerData, and the outcome is reported through callbacks.
 */
package com.selvetia.belote.architecture.homegraph.home

import com.selvetia.belote.api.serverUrl
import com.selvetia.belote.data.model.response.home.BannerData
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result

class HomeRepository {

    fun getBanners(
        lang: String,
        partnerId: String,
        onSuccess: (List<BannerData>) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // partnerId fills the first slot and lang the second: partner 7 with lang en gives
        // banner_7_en.json, which passes through serverUrl before the GET.
        serverUrl(String.format(
            "https://cdn.example/android/belote/banners/banner_%s_%s.json",
            partnerId,
            lang
        )).httpGet()
            .responseObject<List<BannerData>> { _, _, result ->
                when (result) {
                    is Result.Success -> onSuccess(result.value)
                    is Result.Failure -> onError?.invoke(result.error.localizedMessage ?: "Error loading banner")
                }
            }
    }

}
