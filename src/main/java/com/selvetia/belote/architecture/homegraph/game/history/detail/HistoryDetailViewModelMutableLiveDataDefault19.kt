/*
 * Property delegate that hands out one MutableLiveData of integer lists, created on the first read
 * from the value given to the constructor.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault19(
    value: List<Int>?
) : ReadOnlyProperty<Any, MutableLiveData<List<Int>>> {
    val obj: MutableLiveData<List<Int>> by lazy(HistoryDetailViewModelMutableLiveDataDefault19Initializer(value))

    /**
     * Ignores thisRef and property, so every property delegated to this instance shares the same
     * LiveData.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int>> {
        return obj
    }
}
