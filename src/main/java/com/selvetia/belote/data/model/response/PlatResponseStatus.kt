/*
 * Gson maps the wire values "0", "-1" and "6" onto these statuses.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

enum class PlatResponseStatus {
    @SerializedName("0")
    OK,
    @SerializedName("-1")
    ERROR,
    @SerializedName("6")
    PLATFORM_ANOTHER_USER_LOGGED_IN_RESPONSE
}
