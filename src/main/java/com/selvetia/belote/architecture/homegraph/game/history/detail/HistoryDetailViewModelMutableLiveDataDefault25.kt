/*
 * Delegate exposing one MutableLiveData of Int pairs, built lazily on first access by its
 * initializer from the optional constructor value.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault25(
    value: Pair<Int, Int>?
) : ReadOnlyProperty<Any, MutableLiveData<Pair<Int, Int>>> {
    /**
     * Built once under lazy's synchronized default, then reused by every read.
     */
    val obj: MutableLiveData<Pair<Int, Int>> by lazy(HistoryDetailViewModelMutableLiveDataDefault25Initializer(value))

    /**
     * The same holder is returned for any thisRef and property.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Pair<Int, Int>> {
        return obj
    }
}
