/*
 * Models one lobby game table from a response, with player names, scores, bets and conventions.
 * The stored status is reinterpreted on read: an opponent nickname turns a free or own table into
 * its waiting variant. That derived status feeds the sort key and the isMe check. Seat labels are
 * string resource ids chosen by the incognito convention.
 */
package com.selvetia.belote.data.model.response.lobby

import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.TableStatus
import app.util.AmountFormatter.isTrue

data class GameTable(
    var opponentNickname: String? = null,
    val conventions: Conventions? = null,
    val ownerNickname: String? = null,
    val maxStakeDoubling: Int = 0,
    val networkId: Int = 0,
    var firstPlayerScore: Int? = null,
    val gameBet: Double = 0.0,
    val gameTypeId: Int = 0,
    val opponentId: Int? = null,
    val gameTableId: Int = 0,
    val ownerId: Int? = null,
    val winInCoin: Double? = null,
    val gameBetInCoin: Double? = null,
    val gameDataChangeParameters: List<GameDataChangeParametersItem>? = null,
    val win: Double? = null,
    var secondPlayerScore: Int? = null,
    val gameId: Int = 0,
    var networkName: String? = ""
) {

    override fun equals(other: Any?): Boolean {
        val otherNingTable = other as? GameTable
        return otherNingTable != null &&
                super.equals(other) && status ==
                otherNingTable.status && opponentNickname == otherNingTable.opponentNickname
    }

    private val isWaiting: Boolean
        get() = opponentNickname?.isNotEmpty() == true

    // A table with an opponent is reported as waiting instead of free / my own.
    var status: Int = -1
        set(value) {
            field = value
        }
        get() {
            // The raw value stays in the backing field and is remapped on every read, so clearing
            // opponentNickname (a var) makes a MY_TABLE or FREE table report its raw status again;
            // an empty nickname counts as no opponent.
            return if (field == TableStatus.MY_TABLE.value && isWaiting) {
                TableStatus.MY_WAITING.value
            } else if (field == TableStatus.FREE.value && isWaiting) {
                TableStatus.WAITING.value
            } else {
                field
            }
        }

    /**
     * Every own-table status shares the key -1, and a waiting table takes FREE's key, so waiting
     * and free tables share one group.
     */
    fun getSortBy(): Int =
        when (status) {
            TableStatus.MY_STARTED.value, TableStatus.MY_TABLE.value,
            TableStatus.MY_WAITING.value -> -1

            TableStatus.WAITING.value -> TableStatus.FREE.value
            else -> status
        }

    /**
     * Returns a string resource id, not text.
     */
    val owner: Int
        get() = if (isTrue(conventions?.incognito)) R.string.first_player else R.string.owner

    val opponent: Int
        get() = if (isTrue(conventions?.incognito)) R.string.second_player else R.string.opponent

    override fun hashCode(): Int = super.hashCode()

    val isMe: Boolean get() = with(status) {
        this == TableStatus.MY_STARTED.value || this == TableStatus.MY_TABLE.value
                || this == TableStatus.MY_WAITING.value
    }

    /**
     * A null parameter list counts as no card change.
     */
    val withChangeCards: Boolean
        get() = gameDataChangeParameters?.isNotEmpty() ?: false

    val isWithQuanshSur: Boolean
        get() = conventions?.withQuanshSur == true
}
