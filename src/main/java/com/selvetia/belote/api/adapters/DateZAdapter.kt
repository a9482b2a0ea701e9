package com.selvetia.belote.api.adapters

import utils.AmountFormatter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Date

class DateZAdapter : TypeAdapter<Date>() {
    override fun read(reader: JsonReader?): Date {
        // A null reader yields the current time rather than failing; a parse error in the text
        // still throws.
        return reader?.let { AmountFormatter.dateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(it.nextString()) } ?: Date()
    }

    override fun write(writer: JsonWriter?, value: Date?) {
        // Null dates are skipped without writing anything, leaving the writer with no value for
        // that field.
        if (value == null) return
        writer?.value(AmountFormatter.formatDate(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
    }
}
