/*
 * A single process-wide slot: the last table written stays until it is replaced or set to null.
 */
package com.selvetia.belote.app.selection

import com.selvetia.belote.data.model.response.lobby.GameTable

/** The lobby table whose details sheet is open; set by the lobby before it opens the sheet. */
object SelectedTableHolder {
    var table: GameTable? = null
}
