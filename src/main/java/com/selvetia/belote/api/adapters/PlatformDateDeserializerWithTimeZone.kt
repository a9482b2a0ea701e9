/*
 * Deserializes yyyy-MM-dd'T'HH:mm:ss strings into Date using a format created with true and 2, the
 * same arguments P2PDateDeserializer uses.
 */
package com.selvetia.belote.api.adapters

import app.util.AmountFormatter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

class PlatformDateDeserializerWithTimeZone : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        // json.asString requires the element to be a string or primitive.
        return AmountFormatter.createDateFormat("yyyy-MM-dd'T'HH:mm:ss", true, 2).parse(json.asString) ?: Date()
    }
}
