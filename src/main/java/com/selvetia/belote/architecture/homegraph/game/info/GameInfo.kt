/*
 * Parcelable so it can travel in GameInfoDialog's arguments; every field is optional, and the
 * getters below give the dialog derived or renamed values.
 */
package com.selvetia.belote.architecture.homegraph.game.info

import android.os.Parcelable
import com.selvetia.belote.data.model.response.lobby.Conventions
import kotlinx.parcelize.Parcelize

/**
 * What the game info dialog shows of one game: ids, stakes (base, current when the stake was
 * doubled, maximum with double stake), win, tournament round, card-change price and conventions.
 */
@Parcelize
data class GameInfo(
    val gameId: Int? = null,
    val tournamentId: Long? = null,
    val betAmount: Double? = null,
    val doubleStake: Boolean? = null,
    val stakeDoublingAmount: Double? = null,
    val gameMaxStake: Double? = null,
    val winningSum: Double? = null,
    val round: Int? = null,
    val gamePoints: Int? = null,
    val changeCardsPrice: String? = null,
    val conventions: Conventions? = null,
) : Parcelable {

    /** A game of a tournament has a tournament id. */
    val isTournament: Boolean
        get() = tournamentId != null

    /**
     * A null flag counts as not doubled.
     */
    val isDoubleStake: Boolean
        get() = doubleStake == true

    val stake: Double?
        get() = betAmount

    /** The stake after doubling; null while it was never doubled. */
    val currentStake: Double?
        get() = stakeDoublingAmount

    val baseMaxStake: Double?
        get() = gameMaxStake

    /**
     * Same value as winningSum, just as stake and baseMaxStake mirror betAmount and gameMaxStake.
     */
    val win: Double?
        get() = winningSum
}
