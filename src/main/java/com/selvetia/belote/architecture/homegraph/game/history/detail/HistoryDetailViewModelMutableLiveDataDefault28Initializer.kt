/*
 * Builds the Int LiveData on first access, using the number as the initial value, or nothing when
 * it is null.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault28Initializer(
    val value: Int?
) : Lambda<MutableLiveData<Int>>(0), () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        val res = value
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // Observers are not called for the empty holder until the first assignment.
            MutableLiveData<Int>()
        }
    }
}
