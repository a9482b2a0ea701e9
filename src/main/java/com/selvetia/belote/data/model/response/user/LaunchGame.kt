/*
 * Holds an OAuth-style token response: the access token, its scope, its type and its lifetime in
 * seconds.
 */
package com.selvetia.belote.data.model.response.user

import com.google.gson.annotations.SerializedName

data class LaunchGame(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
)
