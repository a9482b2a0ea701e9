/*
 * Top-level payload for starting a game, parsed by Gson. It groups the rule set, the match config,
 * tournament info, and the player and opponent states, each mapped from its own key.
 */
package com.selvetia.belote.data.model.response.game.initialdata

import com.google.gson.annotations.SerializedName

/**
 * All nested sections default to null, so callers must null-check every one before reading it.
 */
data class InitialState(
    @SerializedName("gameConfig")
    val gameConfig: GameConfig? = null,

    @SerializedName("tournamentInfo")
    val tournamentInfo: TournamentInfo? = null,

    @SerializedName("isGuest")
    val isGuest: Boolean = false,

    @SerializedName("playerInitialState")
    val playerInitialState: PlayerInitialState? = null,

    @SerializedName("opponentInitialState")
    val opponentInitialState: PlayerInitialState? = null,

    @SerializedName("config")
    val config: Config? = null
)
