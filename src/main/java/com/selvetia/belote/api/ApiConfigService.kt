/*
 * Fetches the remote JSON config with a GET, posts a game launch to a URL read from the global
 * generalConfig, and builds file download requests. The two suspend functions wait on Fuel's
 * awaitResult and return a Result, so network and parse failures come back as a FuelError value.
 * Both parse the body with the Gson instance from getGson. launchGame depends on generalConfig
 * already holding urls.launchUrl.
 */
package com.selvetia.belote.api

import app.misc.getGson
import com.selvetia.belote.data.model.request.LaunchGameData
import com.selvetia.belote.data.model.response.config.GeneralConfig
import com.selvetia.belote.data.model.response.user.LaunchGame
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import config.generalConfig
import java.io.Reader

private const val MOBILE_APP_URL = "https://mobileapp.example/"
private const val CONFIG_PATH = "android/belote/config/"
private const val CONFIG_FILE = "config_partner_1.json"
/**
 * The parts are joined as plain text with no separators added, so each part except the file name
 * must end with a slash.
 */
private const val CONFIG_URL = "$MOBILE_APP_URL$CONFIG_PATH$CONFIG_FILE"

/**
 * Only builds the Fuel request; nothing is downloaded until the caller sets a destination and asks
 * for the response.
 */
fun downloadApk(downloadUrl: String): DownloadRequest {
    return Fuel.download(downloadUrl)
}


suspend fun getGeneralConfig(): Result<GeneralConfig, FuelError> {
    val request = serverUrl(CONFIG_URL).httpGet()
    val gson = getGson()
    return request
        .awaitResult(object : ResponseDeserializable<GeneralConfig> {
            override fun deserialize(reader: Reader): GeneralConfig {
                val type = object : TypeToken<GeneralConfig>() {}.type
                return gson.fromJson(reader, type)
            }
        })
}

suspend fun launchGame(
    gameId: String
): Result<LaunchGame, FuelError> {
    val url =  generalConfig?.urls?.launchUrl ?: ""

    val bodyObj = LaunchGameData(gameId)
    val request = Fuel.request(
        Method.POST,
        url,
        bodyObj,
    )
    val gson = getGson()
    return request
        .awaitResult(
            object : ResponseDeserializable<LaunchGame> {
                override fun deserialize(reader: Reader): LaunchGame {
                    val type =
                        object : TypeToken<LaunchGame>() {}.type
                    return gson.fromJson(reader, type)
                }
            }
        )
}
