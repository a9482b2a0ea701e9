/*
 * Extensions that give the first entry of a list as text, or null when the list is null or empty.
 */
package com.selvetia.belote.data.model.response

/**
 * Extension to extract error description
 */
fun List<*>?.descriptionMessage(): String? {
    return this?.map { it.toString() }?.firstOrNull()
}

fun List<PlatErrorEntry>?.errorMessage(): String? {
    return this?.map { err -> err.message }?.firstOrNull()
}
