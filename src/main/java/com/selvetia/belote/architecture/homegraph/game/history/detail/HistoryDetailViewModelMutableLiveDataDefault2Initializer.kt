/*
 * Initializer for the integer-list LiveData used by the paired delegate, run once on first access.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault2Initializer(
    val value: List<Int>?
) : Lambda<MutableLiveData<List<Int>>>(0), () -> MutableLiveData<List<Int>> {
    override fun invoke(): MutableLiveData<List<Int>> {
        val res = value
        // A non-null list is kept as the initial value; null gives an unset holder that reads back
        // null.
        return if (res != null) MutableLiveData(res) else MutableLiveData<List<Int>>()
    }
}
