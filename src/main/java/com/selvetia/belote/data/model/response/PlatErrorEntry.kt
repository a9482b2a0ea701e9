/*
 * One error entry; PlatResponse holds a list of these.
 */
package com.selvetia.belote.data.model.response

data class PlatErrorEntry(
    val message: String,
    val key: String
)
