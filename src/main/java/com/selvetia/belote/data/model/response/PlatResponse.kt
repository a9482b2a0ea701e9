/*
 * Gson-mapped platform reply in which the status code alone decides success, while the payload and
 * error entries stay optional.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

data class PlatResponse<T>(
        @SerializedName("ResponseCode")
        val code: PlatResponseStatus = PlatResponseStatus.ERROR,
        val description: List<Any>? = null,
        val responseObject: T? = null,
        @SerializedName("ErrorObject")
        val errorEntryList: List<PlatErrorEntry>? = null
) : BaseResponse {
    override fun isSuccess(): Boolean =
            code == PlatResponseStatus.OK

    /**
     * True only for the status read from "6", and such replies also fail isSuccess.
     */
    val isAnotherDeviceLoggedIn: Boolean
        get() = code == PlatResponseStatus.PLATFORM_ANOTHER_USER_LOGGED_IN_RESPONSE

    fun errorMessage(): String {
        // orEmpty turns a null result into an empty string.
        return errorEntryList.errorMessage().orEmpty()
    }
}
