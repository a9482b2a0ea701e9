/*
 * Holds the addresses carried in a configuration response, filled from JSON by Gson, which matches
 * each property to the key named in its SerializedName annotation.
 */
package com.selvetia.belote.data.model.response.config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null and callers must check it before use. Several addresses come as a plain key and a
 * Beta key, stored as two independent properties.
 */
data class Urls(
    @SerializedName("webSocketBetaUrl")
    val webSocketBetaUrl: String? = null,
    @SerializedName("webSocketUrl")
    val webSocketUrl: String? = null,
    @SerializedName("webSocketGameBetaUrl")
    val webSocketGameBetaUrl: String? = null,
    @SerializedName("webSocketGameUrl")
    val webSocketGameUrl: String? = null,
    @SerializedName("depositMethodsUrl")
    val depositMethodsUrl: String? = null,
    @SerializedName("platformUrl")
    val platformUrl: String? = null,
    @SerializedName("platformBetaUrl")
    val platformBetaUrl: String? = null,
    @SerializedName("webApiUrl")
    val webApiUrl: String? = null,
    @SerializedName("webApiBetaUrl")
    val webApiBetaUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("apkDownloadUrl")
    val apkDownloadUrl: String? = null,
    @SerializedName("withdrawalMethodsUrl")
    val withdrawalMethodsUrl: String? = null,
    @SerializedName("launchUrl")
    val launchUrl: String? = null,
    @SerializedName("launchBetaUrl")
    val launchBetaUrl: String? = null,
    @SerializedName("paymentUrl")
    val paymentUrl: String? = null,
    @SerializedName("rulesUrl")
    val rulesUrl: String? = null,
    @SerializedName("sportAppUrl")
    val sportAppUrl: String? = null,
    @SerializedName("pwappAppUrl")
    val pwappAppUrl: String? = null
)
