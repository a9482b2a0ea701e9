/*
 * Factory functions that pair each lobby hub event with the response class its payload is read
 * into. All of them are built by lobbyCallback around a ClassCallback that carries that class.
 * Callers pass an untyped CallbackFunction and receive the model object as Any, so a caller has to
 * cast it to the class listed for its event here.
 */
package com.selvetia.belote.api.socket

import app.game.ClassCallback
import com.selvetia.belote.data.model.response.game.create.StartGame
import com.selvetia.belote.data.model.response.jackpot.JackPotUpdateResponse
import com.selvetia.belote.data.model.response.jackpot.JackpotLostResponse
import com.selvetia.belote.data.model.response.jackpot.JackpotWinResponse
import com.selvetia.belote.data.model.response.lobby.CreateGameTable
import com.selvetia.belote.data.model.response.lobby.GameScoreChange
import com.selvetia.belote.data.model.response.lobby.MakeOwnerBusyData
import com.selvetia.belote.data.model.response.lobby.MakeOwnerFreeData
import com.selvetia.belote.data.model.response.lobby.RemoveGameTable
import com.selvetia.belote.data.model.response.lobby.UpdateGameTable
import com.selvetia.belote.data.model.response.tournament.StartTournamentGameResponse

/**
 * Lobby hub callbacks: each reads its event's arguments into the event's model and hands it on.
 */
@Suppress("UNCHECKED_CAST")
private fun lobbyCallback(callback: CallbackFunction<Any?>, type: Class<*>): ClassCallback<Any> =
    ClassCallback<Any>({ value -> callback(value) }, type as Class<Any>)

/**
 * The factories differ only in their class: table updates use UpdateGameTable, additions use
 * CreateGameTable, and removals use RemoveGameTable.
 */
internal fun UpdateGameTableCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, UpdateGameTable::class.java)
internal fun AddGameTableCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, CreateGameTable::class.java)
internal fun RemoveGameTableCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, RemoveGameTable::class.java)
/**
 * A started game is read as StartGame, and a score change as GameScoreChange.
 */
internal fun StartGameCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, StartGame::class.java)
internal fun GameScoreChangeCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, GameScoreChange::class.java)
/**
 * The busy and free owner states use separate classes, MakeOwnerBusyData and MakeOwnerFreeData.
 */
internal fun MakeOwnerGameTableBusyCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, MakeOwnerBusyData::class.java)
internal fun MakeOwnerGameTableFreeCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, MakeOwnerFreeData::class.java)
/**
 * The popup for others is paired with JackpotLostResponse, and the popup for winners on the next
 * line with JackpotWinResponse.
 */
internal fun OpenJackPotWinningPopupForOthersCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, JackpotLostResponse::class.java)
internal fun OpenJackPotWinningPopupForWinnersCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, JackpotWinResponse::class.java)
/**
 * Jackpot data updates arrive as JackPotUpdateResponse, and tournament game notifications as
 * StartTournamentGameResponse.
 */
internal fun UpdateJackpotsDataCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, JackPotUpdateResponse::class.java)
internal fun ShowTournamentGameNotificationCallback(callback: CallbackFunction<Any?>) = lobbyCallback(callback, StartTournamentGameResponse::class.java)
