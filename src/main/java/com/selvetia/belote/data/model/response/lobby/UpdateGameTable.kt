/*
 * Exposes one table update message as typed properties, each read by position from the signaler
 * payload. The table configuration is parsed only once.
 */
package com.selvetia.belote.data.model.response.lobby

import app.misc.getGson
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.BaseSignalerObject

class UpdateGameTable : BaseSignalerObject() {

    // 0
    val gameId: Int
        get() = atIndexAsInt(0)

    // 1
    val gameTableId: Int
        get() = atIndexAsInt(1)

    // 2
    val gameTypeId: Int
        get() {
            val gameType = atIndexAsInt(2)

            // A value of -1 falls back to CLASSIC's type.
            return if (gameType == -1) GameType.CLASSIC.type else gameType
        }

    // 4
    val opponentNickname: String?
        get() = atIndexAsString(4)

    // 6
    val prevStatusID: Int
        get() = atIndexAsInt(6)

    // 7
    val status: Int
        get() = atIndexAsInt(7)

    // 8
    val currencyFactor: Double
        get() = atIndexAsDouble(8)

    // 11
    val config: TableInfo by lazy {
        // On first access, this converts slot 11 to a string and parses it as JSON into a
        // TableInfo. Later reads reuse that same object.
        getGson().fromJson(atIndexToString(11), TableInfo::class.java)
    }
}
