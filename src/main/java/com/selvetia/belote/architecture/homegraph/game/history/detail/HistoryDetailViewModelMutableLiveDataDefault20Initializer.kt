/*
 * Builds the LiveData for the matching delegate, seeding it with the list when one was given.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault20Initializer(
    val value: List<Int>?
) : Lambda<MutableLiveData<List<Int>>>(0), () -> MutableLiveData<List<Int>> {
    override fun invoke(): MutableLiveData<List<Int>> {
        val res = value
        // With a list such as [1, 2], value reads back [1, 2] at once.
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // With null, value reads back null and observers are not notified until something is
            // set.
            MutableLiveData<List<Int>>()
        }
    }
}
