/*
 * Creates the Int LiveData the first time the paired delegate is read, seeding it only when the
 * value is non-null.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault24Initializer(
    val value: Int?
) : Lambda<MutableLiveData<Int>>(0), () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        val res = value
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // A null seed produces a holder whose observers wait for the first set or post.
            MutableLiveData<Int>()
        }
    }
}
