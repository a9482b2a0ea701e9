/*
 * Delegate returning one MutableLiveData of Int that is built lazily from the optional constructor
 * value.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault28(
    value: Int?
) : ReadOnlyProperty<Any, MutableLiveData<Int>> {
    /**
     * The first read runs the initializer; later reads return the cached holder.
     */
    val obj: MutableLiveData<Int> by lazy(HistoryDetailViewModelMutableLiveDataDefault28Initializer(value))

    /**
     * Owner and property are ignored, so the same object is returned to every caller.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Int> {
        return obj
    }
}
