/*
 * Property delegate exposing a single MutableLiveData of integer lists, built lazily from the
 * constructor value and then returned on every read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault20(
    value: List<Int>?
) : ReadOnlyProperty<Any, MutableLiveData<List<Int>>> {
    val obj: MutableLiveData<List<Int>> by lazy(HistoryDetailViewModelMutableLiveDataDefault20Initializer(value))

    /**
     * Both arguments are unused, so the same object comes back for any owner and any property
     * name.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int>> {
        return obj
    }
}
