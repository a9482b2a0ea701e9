package com.selvetia.belote.data.model.response

/**
 * Base response model
 */
interface BaseResponse {

    /**
     * Each response type defines its own success check.
     */
    fun isSuccess(): Boolean
}
