/*
 * Supplies a read-only delegated property with one MutableLiveData<List<Int>>, built lazily on
 * first read and shared by every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntegerListLiveDataDelegate(initialValue: List<Int>?) : ReadOnlyProperty<Any, MutableLiveData<List<Int>>> {
    /**
     * The list is stored only when non-null; otherwise the LiveData starts without a value.
     */
    val obj:MutableLiveData<List<Int>> by lazy { if (initialValue != null) MutableLiveData(initialValue) else MutableLiveData() }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int>> {
        return obj
    }
}
