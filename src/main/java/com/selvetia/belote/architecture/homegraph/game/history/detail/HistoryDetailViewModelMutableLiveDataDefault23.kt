/*
 * Property delegate giving out a single MutableLiveData of Int, created lazily from the optional
 * constructor value.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault23(
    value: Int?
) : ReadOnlyProperty<Any, MutableLiveData<Int>> {
    val obj: MutableLiveData<Int> by lazy(HistoryDetailViewModelMutableLiveDataDefault23Initializer(value))

    /**
     * Always returns the same LiveData, whatever owner or property asks for it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Int> {
        return obj
    }
}
