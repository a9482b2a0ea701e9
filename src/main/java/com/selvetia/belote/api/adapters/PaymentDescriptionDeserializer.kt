/*
 * Reads a JSON object keyed by language code and returns the entry for the language stored in
 * Prefs.langCode, so one response field yields a single localized string.
 */
package com.selvetia.belote.api.adapters

import com.selvetia.belote.data.prefs.Prefs
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PaymentDescriptionDeserializer : JsonDeserializer<String> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String {
        return json?.asJsonObject?.get(Prefs.langCode)?.asString ?: "en"
    }
}
