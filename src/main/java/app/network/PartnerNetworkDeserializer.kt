/*
 * Parses the partner-network response body into P2PResponse<GamePartnerNetwork> with Gson, through
 * a TypeToken subclass that keeps the generic type at runtime. Only the Reader overload produces a
 * value.
 */
package app.network

import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.google.gson.Gson
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.Reader

class PartnerNetworkDeserializer(private val gson: Gson) : ResponseDeserializable<P2PResponse<out GamePartnerNetwork>> {
	override fun deserialize(reader: Reader): P2PResponse<out GamePartnerNetwork> {
		val type = PartnerNetworkTypeToken().type
		return gson.fromJson(reader, type)
	}

	/**
	 * The byte array, String and InputStream overloads each return null rather than parsing.
	 */
	override fun deserialize(bytes: ByteArray): P2PResponse<out GamePartnerNetwork>? = null

	override fun deserialize(content: String): P2PResponse<out GamePartnerNetwork>? = null

	override fun deserialize(inputStream: InputStream): P2PResponse<out GamePartnerNetwork>? = null

	class PartnerNetworkTypeToken : TypeToken<P2PResponse<out GamePartnerNetwork>>()
}
