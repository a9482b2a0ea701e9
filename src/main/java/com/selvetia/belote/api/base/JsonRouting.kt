/*
 * Fills in the Fuel route properties for JSON POST calls, so subclasses supply only the base path,
 * the token and, optionally, the body object.
 */
package com.selvetia.belote.api.base

import app.misc.getGson
import com.github.kittinunf.fuel.core.HeaderValues
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.util.FuelRouting

/**
 * What the platform and game web API routes share: the path is the route's simple class name, the
 * method POST with [bodyObj] as JSON; the headers carry the JSON content type when a body goes out
 * and [authToken] as Authorization when a user is logged in.
 */
abstract class JsonRouting : FuelRouting {

    protected abstract val authToken: String?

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

    /**
     * Every read serialises bodyObj again with Gson, and that includes the read inside headers.
     */
    override val body: String?
        get() = bodyObj?.let { getGson().toJson(it) }

    override val headers: Map<String, HeaderValues>?
        get() {
            val headers = mutableMapOf<String, HeaderValues>()
            if (body != null) headers["Content-Type"] = listOf("application/json")
            val token = authToken
            // The token goes out as is, with no scheme prefix added here; a null or empty token
            // leaves the header out.
            if (!token.isNullOrEmpty()) headers["Authorization"] = listOf(token)
            return headers
        }
}
