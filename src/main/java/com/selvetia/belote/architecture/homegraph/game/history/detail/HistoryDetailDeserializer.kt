/*
 * Turns a server response body into a HistoryDetailResponse with Gson, for use as a Fuel
 * deserializer.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import com.selvetia.belote.data.model.response.game.history.detail.HistoryDetailResponse
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.Reader

// Only the Reader form is parsed; the other sources yield no result.
class HistoryDetailDeserializer(private val gson: Gson) : ResponseDeserializable<HistoryDetailResponse> {
    override fun deserialize(reader: Reader): HistoryDetailResponse? {
        // The anonymous TypeToken subclass yields the reflected Type that Gson's fromJson(Reader,
        // Type) needs.
        val type = object : TypeToken<HistoryDetailResponse>() {}.type
        // An empty body makes Gson return null, which passes straight through as no result.
        return gson.fromJson<HistoryDetailResponse>(reader, type)
    }

    override fun deserialize(content: String): HistoryDetailResponse? {
        return null
    }

    override fun deserialize(bytes: ByteArray): HistoryDetailResponse? {
        return null
    }

    override fun deserialize(inputStream: InputStream): HistoryDetailResponse? {
        return null
    }
}
