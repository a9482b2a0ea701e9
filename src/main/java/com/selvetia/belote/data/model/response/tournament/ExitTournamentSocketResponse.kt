/*
 * Rebuy amounts and a result flag, readable but privately settable; they default to null and
 * false.
 */
package com.selvetia.belote.data.model.response.tournament

import com.selvetia.belote.data.model.response.BaseSignalerObject

class ExitTournamentSocketResponse : BaseSignalerObject() {

    var rebuy: Double? = null
        private set

    var rebuyInCoin: Double? = null
        private set

    var result: Boolean = false
        private set
}
