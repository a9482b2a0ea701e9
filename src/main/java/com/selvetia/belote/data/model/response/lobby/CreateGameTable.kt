/*
 * Reads a newly created game table from a positional signaler payload. Scalar fields are read
 * again on every access. Conventions and change parameters are decoded with Gson once and then
 * cached.
 */
package com.selvetia.belote.data.model.response.lobby

import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.BaseSignalerObject
import com.google.gson.reflect.TypeToken
import app.misc.getGson

/**
 * Every field is read by position from the signaler payload; indexes 8 and 11 are not read
 * here.
 */
class CreateGameTable : BaseSignalerObject() {

    val tableId: Int
        get() = atIndexAsInt(0)

    val networkId: Int
        get() = atIndexAsInt(1)

    /**
     * A -1 at index 2 is mapped to the classic game type's id.
     */
    val gameTypeId: Int
        get() = atIndexAsInt(2).let { if (it == -1) GameType.CLASSIC.type else it }

    val ownerId: Int
        get() = atIndexAsInt(3)

    /**
     * Status is read from index 15, after the win fields, not next to ownerId.
     */
    val status: Int
        get() = atIndexAsInt(15)

    /**
     * An empty string when absent.
     */
    val ownerNickName: String
        get() = atIndexAsString(4) ?: ""

    /**
     * Defaults to "AMD" when index 5 is absent.
     */
    val currency: String
        get() = atIndexAsString(5) ?: "AMD"

    val gameBet: Double
        get() = atIndexAsDouble(6)

    val gameBetInCoin: Double
        get() = atIndexAsDouble(7)

    /**
     * Decodes the string form of element 9 on first access; later reads reuse that object.
     */
    val conventions: Conventions by lazy {
        getGson().fromJson(atIndex(9).toString(), Conventions::class.java)
    }
    val gameDataChangeParameters: List<GameDataChangeParametersItem> by lazy {
        getGson().fromJson(
            atIndex(10).toString(),
            object : TypeToken<List<GameDataChangeParametersItem>>() {}.type
        )
    }


    val maxStakeDoubling: Int
        get() = atIndexAsInt(12)

    val win: Double
        get() = atIndexAsDouble(13)

    val winInCoin: Double
        get() = atIndexAsDouble(14)

    val opponentNickname: String?
        get() = atIndexAsString(16)
}
