/*
 * Wraps an untyped list received from the signaler and reads its entries by position. Each reader
 * casts the entry to the wanted type and falls back to a default when the cast fails.
 */
package com.selvetia.belote.data.model.response

import app.misc.getGson

open class BaseSignalerObject {

    /**
     * List of objects there is no exact data type or model as response off signaler
     */
    var fuckingList: List<Any> = listOf()

    /**
     * An index past the end is clamped to lastIndex, so it returns the last entry. An empty list
     * or a negative index still throws.
     */
    fun atIndex(index: Int): Any {
        return fuckingList[index.coerceAtMost(lastIndex)]
    }

    /**
     * Gson parses untyped numbers as Double, so 3.0 becomes 3. Any entry that is not a Double
     * gives -1.
     */
    fun atIndexAsInt(index: Int): Int {
        return (fuckingList[index.coerceAtMost(lastIndex)] as? Double)?.toInt()
            ?: -1
    }

    fun atIndexAsBoolean(index: Int): Boolean {
        return fuckingList[index.coerceAtMost(lastIndex)] as? Boolean
            ?: false
    }

    fun atIndexAsBooleanNullable(index: Int): Boolean? {
        return fuckingList[index.coerceAtMost(lastIndex)] as? Boolean
    }

    fun atIndexAsDouble(index: Int): Double {
        return fuckingList[index.coerceAtMost(lastIndex)] as? Double ?: 0.0
    }

    fun atIndexAsString(index: Int): String? {
        return fuckingList[index.coerceAtMost(lastIndex)] as? String
    }

    /**
     * Serializes the entry back to JSON so that a nested object can be parsed into a model.
     */
    fun atIndexToString(index: Int): String {
        return getGson().toJson(fuckingList[index.coerceAtMost(lastIndex)])
    }

    val lastIndex: Int
        get() = fuckingList.lastIndex

    val size: Int
        get() = fuckingList.size
}
