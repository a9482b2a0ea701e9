/*
 * The tour is zero-based; -1 makes the title use the tournament name or the plain resource.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.StringRes

internal data class PopupTournamentDialogData(
    val score: String?,
    @StringRes val messageRes: Int,
    val tour: Int,
    val tournamentName: String?,
) : PopupChildData()
