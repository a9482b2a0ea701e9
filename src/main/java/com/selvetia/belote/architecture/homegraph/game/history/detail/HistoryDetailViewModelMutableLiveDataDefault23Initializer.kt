/*
 * Initializer for the Int LiveData: a number such as 0 becomes the initial value, and null leaves
 * the holder unset.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault23Initializer(
    val value: Int?
) : Lambda<MutableLiveData<Int>>(0), () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        val res = value
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // An unset holder reads back null even though its type argument is non-null Int.
            MutableLiveData<Int>()
        }
    }
}
