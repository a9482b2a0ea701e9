/*
 * Describes the tournament requests as a sealed family of routes built on P2PRouting. Each subtype
 * decides through bodyObj what is sent as its request body. All of them share the parent's base
 * path with "App/" appended.
 */
package com.selvetia.belote.api

import app.game.GameDataStore
import com.selvetia.belote.api.base.P2PRouting
import com.selvetia.belote.data.model.request.RakeRaceLeaderBoard
import com.selvetia.belote.data.model.request.TournamentEventTemplatesRequestBody
import com.selvetia.belote.data.model.request.TournamentKingDetails
import com.selvetia.belote.data.model.request.TournamentKingLeaderBoard

sealed class TournamentRouting : P2PRouting() {

    /**
     * The suffix is added to the parent's path, so every tournament route resolves under it.
     */
    override val basePath: String
        get() = "${super.basePath}App/"

    /**
     * The when covers every sealed subtype, so a new route needs its own branch here. The two
     * template requests build their body from live data, while the others send the object they
     * wrap.
     */
    override val bodyObj: Any?
        get() = when (this) {

            is GetTournamentKingTemplates, is GetRakeRaceTournaments -> {
                // Both lists are read from the partner networks in GameDataStore at call time. If
                // those are not loaded yet, each list becomes empty rather than null.
                val countryIds = GameDataStore.partnerNetworks.value?.networks?.map {
                    it.id
                } ?: emptyList()

                // Game type ids of every network are flattened into one list and duplicates are
                // kept. For example, networks with [1, 2] and [2] give [1, 2, 2].
                val gameTypeIds = GameDataStore.partnerNetworks.value?.networks?.map {
                    it.gameTypeConfigurations.map { item -> item.gameTypeId }
                }?.flatten() ?: emptyList()

                TournamentEventTemplatesRequestBody(networkIds = countryIds, gameTypeIds = gameTypeIds)


            }

            is GetTournamentKingDetails -> this.tournamentKingDetails

            is GetTournamentKingLeaderBoard -> this.tournamentKingLeaderBoard

            is GetRakeRaceLeaderBoard -> this.rakeRaceLeaderBoard

        }

    object GetTournamentKingTemplates : TournamentRouting()

    data class GetTournamentKingDetails(val tournamentKingDetails: TournamentKingDetails) : TournamentRouting()

    data class GetTournamentKingLeaderBoard(val tournamentKingLeaderBoard: TournamentKingLeaderBoard) : TournamentRouting()

    object GetRakeRaceTournaments : TournamentRouting()

    data class GetRakeRaceLeaderBoard(val rakeRaceLeaderBoard: RakeRaceLeaderBoard) : TournamentRouting()

}
