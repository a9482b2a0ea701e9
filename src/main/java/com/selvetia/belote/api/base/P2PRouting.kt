/*
 * Game web API routes whose base path and token are read on each access, so the current config and
 * user always apply. A missing config or URL yields an empty base path.
 */
package com.selvetia.belote.api.base

import app.login.UserData
import config.generalConfig

/**
 * Base of the game web API routes (App/): the base path is the config's webApiUrl; the game token
 * ("<token_type> <access_token>") goes as Authorization.
 */
abstract class P2PRouting : JsonRouting() {

    override val basePath: String
        get() = generalConfig?.urls?.webApiUrl.orEmpty()

    override val authToken: String?
        get() = UserData.user?.gameToken
}
