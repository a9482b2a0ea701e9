/*
 * Holds the live chat licence and group ids from the general config.
 */
package com.selvetia.belote.data.model.response.config

import com.google.gson.annotations.SerializedName

data class LiveChat(
    @SerializedName("licenceId") val licenceId: Int,
    @SerializedName("groupId") val groupId: Int
)
