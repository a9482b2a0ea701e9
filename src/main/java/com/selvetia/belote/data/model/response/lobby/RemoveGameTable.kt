/*
 * Reads a table ID from payload slot 0 and a status from slot 3.
 */
package com.selvetia.belote.data.model.response.lobby

import com.selvetia.belote.data.model.response.BaseSignalerObject

class RemoveGameTable : BaseSignalerObject() {
    val gameTableId: Int get() = atIndexAsInt(0)
    val status: Int get() = atIndexAsInt(3)
}
