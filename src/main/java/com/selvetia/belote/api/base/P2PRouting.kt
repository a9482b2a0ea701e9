package com.selvetia.belote.api.base

import app.login.UserData
import app.misc.getGson
import com.github.kittinunf.fuel.core.HeaderValues
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.util.FuelRouting
import config.generalConfig

/**
 * Base of the game web API routes (App/): the base path is the config's webApiUrl, the path the
 * route's simple class name, the method POST with [bodyObj] as JSON and the game token
 * ("<token_type> <access_token>") as Authorization.
 */
abstract class P2PRouting : FuelRouting {

    override val basePath: String
        get() = generalConfig?.urls?.webApiUrl.orEmpty()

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
        get() = routeHeaders(UserData.user?.gameToken, body != null)
}
