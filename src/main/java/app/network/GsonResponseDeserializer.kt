/*
 * Parses the initial-data response body into P2PResponse<InitialData> with Gson, using a TypeToken
 * subclass so the generic type is kept at runtime.
 */
package app.network

import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.initialdata.InitialData
import com.google.gson.Gson
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.reflect.TypeToken
import java.io.Reader

class GsonResponseDeserializer(private val gson: Gson) : ResponseDeserializable<P2PResponse<out InitialData>> {
	override fun deserialize(reader: Reader): P2PResponse<out InitialData> {
		val type = InitialDataTypeToken().type
		return gson.fromJson(reader, type)
	}

	/**
	 * The String overload yields null; only the Reader overload parses.
	 */
	override fun deserialize(content: String): P2PResponse<out InitialData>? = null

	class InitialDataTypeToken : TypeToken<P2PResponse<out InitialData>>()
}
