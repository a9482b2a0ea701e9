/*
 * Reads a positional signal payload through the base class's index accessors and exposes each slot
 * as a typed property, while proxy copies them into an immutable data class.
 */
package com.selvetia.belote.data.model.response.lobby

import app.misc.getGson
import com.selvetia.belote.data.model.response.BaseSignalerObject

class MakeOwnerBusyData : BaseSignalerObject() {
    val tableId: Int get() = atIndexAsInt(0)

    val gameTypeId: Int get() = atIndexAsInt(1)

    val stake: Double get() = atIndexAsDouble(2)

    val time: Double get() = atIndexAsDouble(3)

    /**
     * Parsed only once, on first access, by turning slot 4 into a string and reading it as JSON,
     * while the other properties re-read their slot on every access.
     */
    val info: TableInfo? by lazy {
        getGson().fromJson(atIndex(4).toString(), TableInfo::class.java)
    }

    val player1Id: String? get() = atIndexAsString(5)
    val player2Id: String? get() = atIndexAsString(6)

    /**
     * No property reads slots 7 and 8.
     */
    val doubleStake: Int get() = atIndexAsInt(9)

    val win: Double get() = atIndexAsDouble(10)

    /**
     * Builds a new snapshot on every access from the current slot values.
     */
    val proxy: MakeOwnerBusyDataProxy
        get() = MakeOwnerBusyDataProxy(
            tableId,
            gameTypeId,
            stake,
            time,
            info,
            player1Id,
            player2Id,
            doubleStake,
            win
        )
}
