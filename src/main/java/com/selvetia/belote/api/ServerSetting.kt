/*
 * serverUrl returns the given URL as is unless the setting holds a non-blank value; in that case
 * only the URL's raw path and query are appended to that value.
 */
package com.selvetia.belote.api

import java.net.URI

/**
 * The setting that points the app at a server: the system property `belote.server` (a base URL such
 * as `http://127.0.0.1:8080/`). Unset, every fixed address stays as given; set, a fixed address keeps
 * its path and query and is sent to that server instead.
 */
const val SERVER_SETTING = "belote.server"

fun serverUrl(givenUrl: String): String {
    val server = System.getProperty(SERVER_SETTING)?.takeIf { it.isNotBlank() } ?: return givenUrl
    val given = URI(givenUrl)
    val path = given.rawPath.orEmpty().removePrefix("/")
    val query = given.rawQuery?.let { "?$it" }.orEmpty()
    // Trimming both sides keeps the join from doubling the slash, and any fragment of the given
    // URL is dropped.
    return server.removeSuffix("/") + "/" + path + query
}
