/*
 * Exposes a single MutableLiveData<List<String>> through a read-only delegated property, built on
 * first read and reused for all later reads.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringListLiveDataDelegate6(initialValue: List<String>?) : ReadOnlyProperty<Any, MutableLiveData<List<String>>> {
    /**
     * A null initialValue means observers receive nothing until a list is posted or set.
     */
    val obj:MutableLiveData<List<String>> by lazy { if (initialValue != null) MutableLiveData(initialValue) else MutableLiveData() }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<String>> {
        return obj
    }
}
