/*
 * Reads a jackpot win by position; indexes 0 and 2 are not read.
 */
package com.selvetia.belote.data.model.response.jackpot

import com.selvetia.belote.data.model.response.BaseSignalerObject
import app.login.UserData

class JackpotWinResponse : BaseSignalerObject() {

    val name: String?
        get() = atIndexAsString(1)

    val prize: Double
        get() = atIndexAsDouble(3)

    /**
     * Falls back to the user's currency code.
     */
    val currency: String
        get() = atIndexAsString(4) ?: UserData.currencyCode
}
