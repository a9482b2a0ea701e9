/*
 * Gson adapter that reads and writes dates as yyyy-MM-dd'T'HH:mm:ss. It builds a fresh
 * AmountFormatter format with the same arguments on each call, in both directions.
 */
package com.selvetia.belote.api.adapters

import app.util.AmountFormatter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Date

class PlatformDateAdapter : TypeAdapter<Date>() {
    override fun read(reader: JsonReader?): Date {
        // A null reader returns the current time.
        return reader?.let { AmountFormatter.createDateFormat("yyyy-MM-dd'T'HH:mm:ss", false, 2).parse(it.nextString()) } ?: Date()
    }

    override fun write(writer: JsonWriter?, value: Date?) {
        // Null dates write nothing.
        if (value == null) return
        writer?.value(AmountFormatter.createDateFormat("yyyy-MM-dd'T'HH:mm:ss", false, 2).format(value))
    }
}
