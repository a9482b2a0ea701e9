/*
 * Derives a GameKinds value from the integer array stored under key "4" of a JSON object, by
 * checking which of the classic and open game type ids it holds.
 */
package com.selvetia.belote.api.adapters

import com.selvetia.belote.data.model.response.GameKinds
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import com.selvetia.belote.data.model.enums.GameType

class GameKindDeserializer : JsonDeserializer<GameKinds> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GameKinds {
        // The result stays EMPTY if anything below throws, such as a missing key, a non-array
        // value or a non-integer entry.
        var result = GameKinds.EMPTY
        try {
            val both = listOf(GameType.CLASSIC.type, GameType.OPEN.type)
            val value = json.asJsonObject
                .get("4")
                .asJsonArray
                .map { it.asInt }
            // Order matters: the check for both ids runs before the single checks. So [classic,
            // open] gives BOTH, [open] alone gives OPEN, and an array with neither gives EMPTY.
            result = when {
                value.containsAll(both) -> {
                    GameKinds.BOTH
                }

                value.contains(both[0]) -> {
                    GameKinds.CLASSIC
                }

                value.contains(both[1]) -> {
                    GameKinds.OPEN
                }

                else -> {
                    GameKinds.EMPTY
                }
            }
        } catch (_: Throwable) {
            // Ignore
        }
        return result
    }
}
