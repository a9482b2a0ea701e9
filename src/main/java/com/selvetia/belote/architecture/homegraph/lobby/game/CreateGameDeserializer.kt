/*
 * Parses a create-game response body with Gson into a P2PResponse<CreateGame>.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.io.InputStream
import java.io.Reader

// Only the reader form parses the body; the other forms yield null
class CreateGameDeserializer(private val gson: Gson) : ResponseDeserializable<Any> {
	override fun deserialize(inputStream: InputStream): Any? = null

	override fun deserialize(content: String): Any? = null

	override fun deserialize(bytes: ByteArray): Any? = null

	/**
	 * Keeps the library's default handling for a whole Response.
	 */
	override fun deserialize(response: Response): Any = super.deserialize(response)

	override fun deserialize(reader: Reader): Any? {
		// Because the TypeToken subclass keeps its generic argument, Gson builds a P2PResponse of
		// CreateGame instead of a plain map.
		val type = CreateGameTypeReference().type
		return gson.fromJson<Any>(reader, type)
	}
}
