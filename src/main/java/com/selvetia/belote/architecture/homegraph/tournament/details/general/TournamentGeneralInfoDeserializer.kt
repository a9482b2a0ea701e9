/*
 * Turns an HTTP body into a P2PResponse<TournamentGeneralInfo> using the supplied Gson, and only
 * the Reader overload does the parsing.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.general

import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.Reader

class TournamentGeneralInfoDeserializer(
    private val gson: Gson
) : ResponseDeserializable<P2PResponse<TournamentGeneralInfo>> {

    /**
     * Returning null makes Fuel try its other overloads, which ends in the Reader one below.
     */
    override fun deserialize(content: String): P2PResponse<TournamentGeneralInfo>? {
        return null
    }

    override fun deserialize(bytes: ByteArray): P2PResponse<TournamentGeneralInfo>? {
        return null
    }

    override fun deserialize(inputStream: InputStream): P2PResponse<TournamentGeneralInfo>? {
        return null
    }

    override fun deserialize(reader: Reader): P2PResponse<TournamentGeneralInfo> {
        // The anonymous TypeToken subclass keeps the generic argument TournamentGeneralInfo at
        // runtime, which a plain class literal would lose to erasure.
        val typeToken = object : TypeToken<P2PResponse<TournamentGeneralInfo>>() {}.type
        return gson.fromJson(reader, typeToken)
    }
}
