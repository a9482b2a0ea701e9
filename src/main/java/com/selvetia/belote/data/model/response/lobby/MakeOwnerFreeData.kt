/*
 * Exposes the table ID read from slot 0 of the signal payload.
 */
package com.selvetia.belote.data.model.response.lobby

import com.selvetia.belote.data.model.response.BaseSignalerObject

class MakeOwnerFreeData : BaseSignalerObject() {
    val tableId: Int get() = atIndexAsInt(0)
}
