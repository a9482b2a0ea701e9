/*
 * Enum of game kinds, read from JSON by GameKindDeserializer instead of by constant name.
 */
package com.selvetia.belote.data.model.response

import com.selvetia.belote.api.adapters.GameKindDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(GameKindDeserializer::class)
enum class GameKinds {
    CLASSIC, OPEN, BOTH, EMPTY
}
