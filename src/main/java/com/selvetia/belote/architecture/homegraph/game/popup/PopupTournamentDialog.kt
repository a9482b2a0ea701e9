/*
 * Shows a tournament popup with the score as its message and a title formatted from one string
 * resource.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import app.databinding.TitleMessageBinding

internal class PopupTournamentDialog(context: Context) :
    BaseGameDialogView<TitleMessageBinding, PopupTournamentDialogData>(context) {

    override fun TitleMessageBinding.onData(data: PopupTournamentDialogData) {
        setMessage(data.score)
        setTitle(
            when {
                // -1 is the case with no tour number; any other tour is shown one-based, so tour 0
                // formats as 1.
                data.tour != -1 -> {
                    resources.getString(data.messageRes, data.tour + 1)
                }

                // Reached only when tour is -1; a null or empty name falls back to the resource
                // without arguments.
                !data.tournamentName.isNullOrEmpty() -> {
                    resources.getString(data.messageRes, data.tournamentName)
                }

                else -> {
                    resources.getString(data.messageRes)
                }
            }
        )
    }
}
