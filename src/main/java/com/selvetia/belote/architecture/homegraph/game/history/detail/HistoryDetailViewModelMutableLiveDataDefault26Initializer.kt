/*
 * Wraps an optional Int pair in a MutableLiveData for the paired delegate's lazy field.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault26Initializer(
    val value: Pair<Int, Int>?
) : Lambda<MutableLiveData<Pair<Int, Int>>>(0), () -> MutableLiveData<Pair<Int, Int>> {
    override fun invoke(): MutableLiveData<Pair<Int, Int>> {
        val res = value
        // A non-null pair is stored as the starting value, so value returns it before any update.
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // Null gives an unset holder whose value is null until written.
            MutableLiveData<Pair<Int, Int>>()
        }
    }
}
