/*
 * Factory that lazy calls once to wrap an optional VideoState in a MutableLiveData.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault29Initializer(
    val value: VideoState?
) : Lambda<MutableLiveData<VideoState>>(0), () -> MutableLiveData<VideoState> {
    override fun invoke(): MutableLiveData<VideoState> {
        val res = value
        // A supplied state becomes the initial value that new observers receive once active.
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // Null gives a holder with no value, which stays silent until a VideoState is set.
            MutableLiveData<VideoState>()
        }
    }
}
