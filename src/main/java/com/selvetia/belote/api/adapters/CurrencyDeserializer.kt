/*
 * Turns a JSON string such as "EUR" into the matching Currency; Currency.getInstance throws for a
 * code it does not recognise.
 */
package com.selvetia.belote.api.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Currency

class CurrencyDeserializer : JsonDeserializer<Currency> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Currency {
        return Currency.getInstance(json.asString)
    }
}
