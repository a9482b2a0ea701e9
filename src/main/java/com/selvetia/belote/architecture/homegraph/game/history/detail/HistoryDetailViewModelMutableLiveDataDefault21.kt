/*
 * Read-only delegate backing a MutableLiveData of OpenBeloteCombinationInfo, created on first
 * access by the paired initializer and kept for the delegate's lifetime.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault21(
    value: OpenBeloteCombinationInfo?
) : ReadOnlyProperty<Any, MutableLiveData<OpenBeloteCombinationInfo>> {
    /**
     * The constructor argument is captured by the initializer, so later reassignment elsewhere
     * does not affect the seed value.
     */
    val obj: MutableLiveData<OpenBeloteCombinationInfo> by lazy(HistoryDetailViewModelMutableLiveDataDefault21Initializer(value))

    /**
     * Returns the cached instance, so writes through it are seen by every reader of this delegate.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<OpenBeloteCombinationInfo> {
        return obj
    }
}
