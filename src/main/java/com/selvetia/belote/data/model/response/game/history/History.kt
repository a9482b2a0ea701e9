/*
 * Models one finished game from the history response, parsed with Gson, and turns its raw fields
 * into display values. Every derived property is a getter recomputed on each access, reading the
 * current currency symbol from UserData and the partner networks from GameDataStore. Win state,
 * score and stake text depend on win, tournamentId and stakeDoubling.
 */
package com.selvetia.belote.data.model.response.game.history

import com.selvetia.belote.R
import com.selvetia.belote.api.adapters.P2PDateDeserializer
import app.game.GameDataStore
import com.google.gson.annotations.JsonAdapter
import app.login.UserData
import app.util.AmountFormatter.formatAmount
import app.util.AmountFormatter.formatDateWithPattern
import java.util.Date

data class History(
    @field:JsonAdapter(P2PDateDeserializer::class)
    val gameStartDate: Date,
    val gameId: Int = 0,
    val conventions: Any? = null,
    val opponentID: String?,
    val gameTypeId: Int = 0,
    val takeRiskFactor: Any? = null,
    val takeRiskWinInCoin: Any? = null,
    val takeRiskWin: Double = 0.0,
    val betInCoin: Double = 0.0,
    val bet: Double = 0.0,
    val winInCoin: Double = 0.0,
    val win: Double = 0.0,
    val firstPlayer: String?,
    val secondPlayer: String?,
    val secondPlayerScore: Double = 0.0,
    val firstPlayerScore: Double = 0.0,
    val networkName: String? = null,
    val gameDataChangeParameters: Any? = null,
    val gameKindId: Int = 0,
    val stakeDoubling: Double = 0.0,
    val tournamentId: Int = 0,
    val tourOrder: Int = 0,
    val tournamentName: String?,
    val opponentNickname: String?,
    val playerScore: Int = 0,
    val opponentScore: Int = 0
) {

    /**
     * Read on every access, so amounts use the symbol current at display time rather than when the
     * record was parsed.
     */
    private val currencySymbol: String
        get() = UserData.currencySymbol

    // A stake doubling of zero means the stake was not doubled.
    private val stakeMultiplier: Double
        get() = if (stakeDoubling == 0.0) 1.0 else stakeDoubling

    /**
     * The nickname wins; the raw ID appears only when the nickname is null.
     */
    val opponentName: String?
        get() = opponentNickname ?: opponentID

    val startDate: String
        get() = formatDateWithPattern(gameStartDate, "dd MMM yy, HH:mm")

    /**
     * Yields a drawable resource ID: green when win is above zero, red for zero or negative wins.
     */
    val winLooseIndicator: Int
        get() = if (isWinner) R.drawable.bg_circle_green else R.drawable.bg_circle_red

    /**
     * Base and doubled stake, e.g. bet 10 with stakeDoubling 2 shows formatted 10 then formatted
     * 20, each followed by the symbol.
     */
    val baseCurrentStake: String
        get() = formatAmount(bet) + currencySymbol + " / " + formatAmount(bet * stakeMultiplier) + currencySymbol

    val winAmount: String
        get() = formatAmount(win) + currencySymbol

    val riskWinAmount: String
        get() = formatAmount(takeRiskWin) + currencySymbol

    /**
     * Tournament games show the integer scores unformatted; other games pass the double scores
     * through formatAmount.
     */
    val score: String
        get() = if (isTournamentGame)
            "$playerScore : $opponentScore"
        else
            formatAmount(firstPlayerScore) + " : " + formatAmount(secondPlayerScore)

    // Falls back to the first known partner network when the game carries no network name.
    val network: String?
        get() = networkName
            ?: GameDataStore.partnerNetworks.value?.networks?.firstOrNull()?.name

    /**
     * Any nonzero id, negative included, marks a tournament game; zero, the default, marks a
     * regular one.
     */
    val isTournamentGame: Boolean
        get() = tournamentId != 0

    val isWinner: Boolean
        get() = win > 0.0
}
