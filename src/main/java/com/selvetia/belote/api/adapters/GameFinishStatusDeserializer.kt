/*
 * Maps a numeric JSON value to a GameFinishStatus through fromInt.
 */
package com.selvetia.belote.api.adapters

import com.selvetia.belote.data.model.enums.GameFinishStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GameFinishStatusDeserializer : JsonDeserializer<GameFinishStatus> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GameFinishStatus? {
        // The value is read as a double and then truncated, so 3.0 and 3.7 both become 3. A null
        // element passes null to fromInt.
        return GameFinishStatus.fromInt(json?.asDouble?.toInt())
    }
}
