/*
 * Gson-mapped wrapper that carries a payload under "Model" plus optional error and
 * under-construction fields.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

data class P2PResponse<T : Any>(
        @SerializedName("Model")
        val data: T,
        @SerializedName("Error")
        val message: String? = null,
        @SerializedName("UnderContructionData")
        val underConstruction: Any? = null
) : BaseResponse {
    /**
     * Blank error text still counts as success, but any non-null under-construction value fails.
     */
    override fun isSuccess(): Boolean =
            message.isNullOrBlank() && underConstruction == null
}
