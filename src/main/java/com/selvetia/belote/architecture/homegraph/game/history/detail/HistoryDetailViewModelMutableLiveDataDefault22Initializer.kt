/*
 * Turns an optional OpenBeloteCombinationInfo into a MutableLiveData for lazy initialization of
 * the paired delegate.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault22Initializer(
    val value: OpenBeloteCombinationInfo?
) : Lambda<MutableLiveData<OpenBeloteCombinationInfo>>(0), () -> MutableLiveData<OpenBeloteCombinationInfo> {
    /**
     * A present value is stored as the initial LiveData value; otherwise the holder starts with no
     * value.
     */
    override fun invoke(): MutableLiveData<OpenBeloteCombinationInfo> {
        val res = value
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // The empty holder does not dispatch to observers until its first assignment.
            MutableLiveData<OpenBeloteCombinationInfo>()
        }
    }
}
