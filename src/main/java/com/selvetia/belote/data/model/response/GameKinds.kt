package com.selvetia.belote.data.model.response

import com.selvetia.belote.api.adapters.GameKIndDeserializer
import com.google.gson.annotations.JsonAdapter

/**
 * Parsing goes through the custom deserializer, not Gson's default name matching.
 */
@JsonAdapter(GameKIndDeserializer::class)
enum class GameKinds {
    CLASSIC, OPEN, BOTH, EMPTY
}
