/*
 * Turns an optional GameInfo into visibility flags and display strings for a game info screen. The
 * flags come from two booleans, tournament and double stake, and from whether the current stake
 * and the card change price are present. Money values are formatted and followed by
 * UserData.currencyCode. Every member is a getter, so each read reflects gameInfo and UserData at
 * that moment.
 */
package com.selvetia.belote.architecture.homegraph.game.info

import com.selvetia.belote.base.BaseViewModel
import app.login.UserData
import app.util.AmountFormatter.formatDouble
import app.util.AmountFormatter.isTrue

class GameInfoViewModel(private val gameInfo: GameInfo?) : BaseViewModel() {

    private val isTournament get() = isTrue(gameInfo?.isTournament)
    private val isDoubleStake get() = isTrue(gameInfo?.isDoubleStake)

    val hideWin get() = isTournament
    val hideRound get() = !isTournament
    val hideTournamentId get() = !isTournament
    /**
     * For example, a double-stake game that is not a tournament hides the single stake and shows
     * the min and max stake instead.
     */
    val hideStake get() = isDoubleStake || isTournament
    val hideMinMaxStake get() = !isDoubleStake
    val hideCurrentStake get() = gameInfo?.currentStake == null
    val hideChangeCard get() = gameInfo?.changeCardsPrice == null

    val baseMaxStake get() = "${gameInfo?.baseMaxStake} ${UserData.currencyCode}"
    val currentStake get() = "${gameInfo?.currentStake?.let(::formatDouble)} ${UserData.currencyCode}"
    val stake get() = "${gameInfo?.stake?.let(::formatDouble)} ${UserData.currencyCode}"
    val win get() = "${gameInfo?.win?.let(::formatDouble)} ${UserData.currencyCode}"
    val gameId get() = gameInfo?.gameId.toString()
    val cardChangesPrice get() = gameInfo?.changeCardsPrice.toString()
    val tournamentId get() = gameInfo?.tournamentId.toString()
    val round get() = gameInfo?.round.toString()
}
