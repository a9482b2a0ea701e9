/*
 * Supplies a MutableLiveData property holding a list of strings, built lazily on first read and
 * returned as the same instance afterwards.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MutableStringListDelegate(private val value: List<String>?) :
    ReadOnlyProperty<Any, MutableLiveData<List<String>>> {

    val obj: MutableLiveData<List<String>> by lazy {
        // A null list leaves the LiveData unset, while an empty list is stored as a real value.
        value?.let { MutableLiveData(it) } ?: MutableLiveData()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<String>> = obj
}
