/*
 * Factory passed to lazy that wraps an OpenBeloteCombinationInfo in a MutableLiveData, or returns
 * an unset MutableLiveData when none was supplied.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import kotlin.jvm.internal.Lambda

class HistoryDetailViewModelMutableLiveDataDefault21Initializer(
    val value: OpenBeloteCombinationInfo?
) : Lambda<MutableLiveData<OpenBeloteCombinationInfo>>(0), () -> MutableLiveData<OpenBeloteCombinationInfo> {
    /**
     * Runs only once per delegate, on the first read of the delegate's obj property.
     */
    override fun invoke(): MutableLiveData<OpenBeloteCombinationInfo> {
        val res = value
        return if (res != null) {
            MutableLiveData(res)
        } else {
            // The unset holder reports null from value, and observers stay silent until a
            // combination is set or posted.
            MutableLiveData<OpenBeloteCombinationInfo>()
        }
    }
}
