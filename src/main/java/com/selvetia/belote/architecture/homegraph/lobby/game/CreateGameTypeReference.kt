/*
 * A Gson type token that captures P2PResponse<out CreateGame>, so the generic body type can be
 * parsed.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.game.create.CreateGame
import com.google.gson.reflect.TypeToken

class CreateGameTypeReference : TypeToken<P2PResponse<out CreateGame>>()
