/*
 * Owner id, opponent id and prize amount, all optional and null by default.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

data class PopupWinJackPotDialogData(
    val ownerId: String? = null,
    val opponentId: String? = null,
    val prize: Double? = null,
) : PopupChildData()
