/*
 * Supplies a String MutableLiveData property that is built lazily on first read and shared by
 * every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MutableStringDelegate5(private val value: String?) :
    ReadOnlyProperty<Any, MutableLiveData<String>> {

    val obj: MutableLiveData<String> by lazy {
        // A null start value leaves the LiveData unset, so its value reads as null until something
        // is assigned.
        value?.let { MutableLiveData(it) } ?: MutableLiveData()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<String> = obj
}
