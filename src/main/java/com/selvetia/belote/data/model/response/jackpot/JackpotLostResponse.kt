/*
 * Reads who lost a jackpot and its coin prize by position, from indexes 0 to 4.
 */
package com.selvetia.belote.data.model.response.jackpot

import com.selvetia.belote.data.model.response.BaseSignalerObject
import app.login.UserData

class JackpotLostResponse : BaseSignalerObject() {

    val name: String?
        get() = atIndexAsString(0)

    val prizeInCoin: Double
        get() = atIndexAsDouble(1)

    val firstPlayerID: String?
        get() = atIndexAsString(2)

    val secondPlayerID: String?
        get() = atIndexAsString(3)

    /**
     * Falls back to the user's currency code, which is read again on each access.
     */
    val currency: String
        get() = atIndexAsString(4) ?: UserData.currencyCode
}
