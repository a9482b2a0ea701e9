/*
 * Handles ticks from the replay progress. Code 0 ends the replay, showing the player or opponent
 * win message when the result is known, and any other code advances playback.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import com.selvetia.belote.R
import com.selvetia.belote.data.model.local.DefaultSnack

class SeekBarProgressListener(
    private val model: HistoryDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(dialogId: Int) {
        if (dialogId == 0) {
            model.isPlayerWin?.let {
                model.alert(
                    DefaultSnack(
                        textRes = if (it) {
                            R.string.player_win
                        } else R.string.opponent_win
                    )
                )
            }
            model.stop()
        } else {
            model.onProgressTick()
        }
    }
}
