/*
 * Delegate holding one lazily created MutableLiveData of OpenBeloteCombinationInfo that is seeded
 * from the constructor argument and shared by every read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault22(
    value: OpenBeloteCombinationInfo?
) : ReadOnlyProperty<Any, MutableLiveData<OpenBeloteCombinationInfo>> {
    /**
     * Creation is deferred until the first read, and lazy's default locking lets only one thread
     * run the initializer.
     */
    val obj: MutableLiveData<OpenBeloteCombinationInfo> by lazy(HistoryDetailViewModelMutableLiveDataDefault22Initializer(value))

    /**
     * thisRef and property are not consulted, so reuse across owners returns the same holder.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<OpenBeloteCombinationInfo> {
        return obj
    }
}
