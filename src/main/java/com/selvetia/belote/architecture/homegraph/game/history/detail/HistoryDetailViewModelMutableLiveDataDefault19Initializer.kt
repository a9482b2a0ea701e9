/*
 * Zero-argument factory for lazy: a non-null list becomes the LiveData's initial value, while null
 * gives a MutableLiveData with no value set.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault19Initializer(
    val value: List<Int>?
) : Lambda<MutableLiveData<List<Int>>>(0), () -> MutableLiveData<List<Int>> {
    override fun invoke(): MutableLiveData<List<Int>> {
        val res = value
        // Observers of the null-case LiveData receive nothing until a value is first set or
        // posted.
        return if (res != null) MutableLiveData(res) else MutableLiveData<List<Int>>()
    }
}
