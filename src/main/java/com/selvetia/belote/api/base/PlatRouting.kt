/*
 * Platform routes built like the game routes but using platformUrl and the session token. Both are
 * read on each access, and a missing config or URL gives an empty base path.
 */
package com.selvetia.belote.api.base

import app.login.UserData
import config.generalConfig

/**
 * Base of the platform routes (Client/, Configuration/, Payments/): the base path is the config's
 * platformUrl; the session token goes as Authorization.
 */
abstract class PlatRouting : JsonRouting() {

    override val basePath: String
        get() = generalConfig?.urls?.platformUrl.orEmpty()

    override val authToken: String?
        get() = UserData.user?.token
}
