/*
 * Parses the push's first argument as UpdatePlayersQuantity JSON on first access and reuses that
 * object afterwards.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.general

import com.selvetia.belote.data.model.response.BaseSignalerObject
import app.misc.getGson

class UpdatePlayersQuantitySocketResponse : BaseSignalerObject() {

    val updatePlayersQuantity by lazy {
        getGson().fromJson(
            atIndexToString(0),
            UpdatePlayersQuantity::class.java
        )
    }
}
