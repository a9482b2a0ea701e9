/*
 * Groups the game-related network calls as one sealed hierarchy built on P2PRouting. Each data
 * class wraps a single request model, and bodyObj returns that model according to the subclass.
 * InitialRequest carries no model and takes the base class's body. basePath adds an "App/" segment
 * to the parent path for every variant. A new variant needs both a subclass and a bodyObj branch:
 * a missing branch falls through to the else case instead of failing to compile.
 */
package com.selvetia.belote.api

import com.selvetia.belote.api.base.P2PRouting
import com.selvetia.belote.data.model.request.AgreeGameRequest
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.request.ExitTournamentRequest
import com.selvetia.belote.data.model.request.GameHistoryRequest
import com.selvetia.belote.data.model.request.LobbyTablesRequest
import com.selvetia.belote.data.model.request.PartnerNetworksRequest
import com.selvetia.belote.data.model.request.PlayTakeRiskRequest
import com.selvetia.belote.data.model.request.RebuyTournamentRequest
import com.selvetia.belote.data.model.request.RefreshGameRequest
import com.selvetia.belote.data.model.request.RegisterTournamentRequest
import com.selvetia.belote.data.model.request.ReplayGameOfferRequest
import com.selvetia.belote.data.model.request.SitAtGameRequest
import com.selvetia.belote.data.model.request.TakeRiskRequest
import com.selvetia.belote.data.model.request.TournamentInfoRequest
import com.selvetia.belote.data.model.request.TournamentRequest

sealed class GameRouting : P2PRouting() {

    /**
     * Built from whatever the parent returns, so changes to P2PRouting's basePath carry through
     * here with "App/" always appended last.
     */
    override val basePath: String
        get() = super.basePath + "App/"

    /**
     * A singleton with no payload, so bodyObj reaches its else branch for it.
     */
    object InitialRequest : GameRouting()

    data class TournamentInfo(val tournamentInfoRequest: TournamentInfoRequest) : GameRouting()

    data class GetTournaments(val tournamentRequest: TournamentRequest) : GameRouting()

    data class GetGameTables(val lobbyTablesRequest: LobbyTablesRequest) : GameRouting()

    data class CreateGameTable(val createTableRequest: CreateGameRequest) : GameRouting()
    /**
     * This request type is also wrapped by CardsCombination, so the two calls differ only by
     * subclass, not by body type.
     */
    data class GetPartnerNetworksList(val partnerNetworksList: PartnerNetworksRequest) :
        GameRouting()
    /**
     * TournamentInfo and these three variants all carry a TournamentInfoRequest.
     */
    data class TournamentInfoGames(val tournamentInfoRequest: TournamentInfoRequest) : GameRouting()
    data class TournamentInfoPrizeDistribution(val tournamentInfoRequest: TournamentInfoRequest) : GameRouting()
    data class TournamentInfoPlayers(val tournamentInfoRequest: TournamentInfoRequest) : GameRouting()
    data class TakeRisk(val takeRiskRequest: TakeRiskRequest) : GameRouting()
    data class PlayTakeRisk(val playTakeRiskRequest: PlayTakeRiskRequest) : GameRouting()
    data class SitAtGameTable(val sitAtGameRequest: SitAtGameRequest) : GameRouting()
    data class AgreeForGameWithOpponent(val agreeGameRequest: AgreeGameRequest) : GameRouting()
    /**
     * WatchGame wraps the same RefreshGameRequest type.
     */
    data class RefreshGame(val refreshGame: RefreshGameRequest) : GameRouting()
    data class ReplayGameOffer(val replayGameOffer: ReplayGameOfferRequest) : GameRouting()
    /**
     * The property name matches GetPartnerNetworksList's, but this is a separate variant.
     */
    data class CardsCombination(val partnerNetworksList: PartnerNetworksRequest) : GameRouting()
    data class GameHistory(val gameHistoryRequest: GameHistoryRequest) : GameRouting()
    /**
     * Reuses GameHistoryRequest, so plain and tournament history bodies have the same shape.
     */
    data class TournamentGameHistory(val tournamentHistoryRequest: GameHistoryRequest) : GameRouting()
    data class WatchGame(val watchGame: RefreshGameRequest) : GameRouting()
    data class RegisterForTournament(val registerTournamentRequest: RegisterTournamentRequest) : GameRouting()
    data class ExitFromTournament(val exitTournamentRequest: ExitTournamentRequest) : GameRouting()
    data class RebuyForTournament(val rebuyTournamentRequest: RebuyTournamentRequest) : GameRouting()

    /**
     * Each branch is an exact type check on a distinct final subclass, so branch order does not
     * matter. Every payload-bearing variant is listed, leaving only InitialRequest to the else
     * branch.
     */
    override val bodyObj: Any?
        get() = when (this) {
            is GetGameTables -> lobbyTablesRequest
            is GetTournaments -> tournamentRequest
            is CreateGameTable -> createTableRequest
            is TournamentInfo -> tournamentInfoRequest
            is GetPartnerNetworksList -> partnerNetworksList
            is CardsCombination -> partnerNetworksList
            is TournamentInfoPlayers -> tournamentInfoRequest
            is TournamentInfoGames -> tournamentInfoRequest
            is TournamentInfoPrizeDistribution -> tournamentInfoRequest
            is TakeRisk -> takeRiskRequest
            is PlayTakeRisk -> playTakeRiskRequest
            is SitAtGameTable -> sitAtGameRequest
            is AgreeForGameWithOpponent -> agreeGameRequest
            is RefreshGame -> refreshGame
            is ReplayGameOffer -> replayGameOffer
            is GameHistory -> gameHistoryRequest
            is TournamentGameHistory -> tournamentHistoryRequest
            is WatchGame -> watchGame
            is RegisterForTournament -> registerTournamentRequest
            is ExitFromTournament -> exitTournamentRequest
            is RebuyForTournament -> rebuyTournamentRequest
            else -> super.bodyObj
        }
}
