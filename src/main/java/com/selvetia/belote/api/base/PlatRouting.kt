package com.selvetia.belote.api.base

import app.login.UserData
import app.misc.getGson
import com.github.kittinunf.fuel.core.HeaderValues
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.util.FuelRouting
import config.generalConfig

/**
 * Base of the platform routes (Client/, Configuration/, Payments/): the base path is the config's
 * platformUrl, the path the route's simple class name, the method POST with [bodyObj] as JSON.
 */
abstract class PlatRouting : FuelRouting {

    override val basePath: String
        get() = generalConfig?.urls?.platformUrl.orEmpty()

    override val path: String
        get() = this::class.java.simpleName

    override val method: Method
        get() = Method.POST

    open val bodyObj: Any?
        get() = null

    override val params: List<Pair<String, Any>>
        get() = emptyList()

    override val bytes: ByteArray?
        get() = null

    override val body: String?
        get() = bodyObj?.let { getGson().toJson(it) }

    override val headers: Map<String, HeaderValues>?
        get() = routeHeaders(UserData.user?.token, body != null)
}

/**
 * The JSON content type when a body goes out, and the session token when a user is logged in.
 */
internal fun routeHeaders(token: String?, json: Boolean): Map<String, HeaderValues> {
    val headers = mutableMapOf<String, HeaderValues>()
    if (json) headers["Content-Type"] = listOf("application/json")
    if (!token.isNullOrEmpty()) headers["Authorization"] = listOf(token)
    return headers
}
