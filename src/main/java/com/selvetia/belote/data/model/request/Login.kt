/*
 * Pairs the given game token with fixed client_id, grant_type, scope and ApiId entries; client_id
 * is an Int and the rest are Strings, so the list holds mixed value types.
 */
package com.selvetia.belote.data.model.request

fun LaunchGameData(
    gameToken: String,
) = listOf(
    "token" to gameToken,
    "client_id" to 12,
    "client_secret" to "YOUR_CLIENT_SECRET",
    "grant_type" to "skillgames",
    "scope" to "skillgames",
    "ApiId" to "2"
)
