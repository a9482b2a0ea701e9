/*
 * Factory for the pair LiveData: a given pair such as (3, 5) becomes the initial value, and null
 * yields a holder with no value.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault25Initializer(
    val value: Pair<Int, Int>?
) : Lambda<MutableLiveData<Pair<Int, Int>>>(0), () -> MutableLiveData<Pair<Int, Int>> {
    override fun invoke(): MutableLiveData<Pair<Int, Int>> {
        val res = value
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // Observers of this unset holder get no callback until a pair is set or posted.
            MutableLiveData<Pair<Int, Int>>()
        }
    }
}
