/*
 * Parses a JSON date string of the yyyy-MM-dd'T'HH:mm:ss form. It differs from
 * PlatformDateAdapter's reader only in passing true rather than false to createDateFormat.
 */
package com.selvetia.belote.api.adapters

import app.util.AmountFormatter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

class P2PDateDeserializer : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        return AmountFormatter.createDateFormat("yyyy-MM-dd'T'HH:mm:ss", true, 2).parse(json.asString) ?: Date()
    }
}
