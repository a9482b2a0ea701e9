package com.selvetia.belote.architecture.homegraph.game.board

import android.os.Parcelable
import com.selvetia.belote.data.model.response.lobby.TableInfo
import kotlinx.parcelize.Parcelize

/**
 * Which game a board opens: its table, game type and game id, the stake and win, the table's
 * conventions, whether it is only watched, and the tournament it belongs to.
 */
@Parcelize
data class GameParams(
    val tableId: Int,
    val gameTypeId: Int? = null,
    val gameId: Int? = null,
    val betAmount: Double? = null,
    val win: Double? = null,
    val tableInfo: TableInfo? = null,
    val isViewMode: Boolean = false,
    val tournamentId: Int? = null,
    val isCoin: Boolean = false,
    val isPrivate: Boolean = false,
) : Parcelable
