/*
 * Gson adapter that reads and writes dates in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form, using the
 * same pattern through AmountFormatter in both directions.
 */
package com.selvetia.belote.api.adapters

import app.util.AmountFormatter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Date

class DateZAdapter : TypeAdapter<Date>() {
    override fun read(reader: JsonReader?): Date {
        // A null reader yields the current time instead of a parsed value.
        return reader?.let { AmountFormatter.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, 6).parse(it.nextString()) } ?: Date()
    }

    override fun write(writer: JsonWriter?, value: Date?) {
        // Null dates are skipped and nothing is written.
        if (value == null) return
        writer?.value(AmountFormatter.formatDateWithPattern(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
    }
}
