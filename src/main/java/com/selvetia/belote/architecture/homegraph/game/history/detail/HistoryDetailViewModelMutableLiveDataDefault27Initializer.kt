/*
 * Initializer that turns an optional GameScore into a MutableLiveData, using the score as the
 * initial value when present and leaving the holder unset otherwise.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault27Initializer(
    val value: GameScore?
) : Lambda<MutableLiveData<GameScore>>(0), () -> MutableLiveData<GameScore> {
    override fun invoke(): MutableLiveData<GameScore> {
        val res = value
        // When a score is present, value returns it immediately and new observers receive it on
        // start.
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // When the score is absent, value stays null until a score is set or posted.
            MutableLiveData<GameScore>()
        }
    }
}
