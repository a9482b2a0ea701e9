/*
 * Backs a read-only delegated property with one MediatorLiveData<String>, built on first access
 * and shared by every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringMediatorLiveDataDelegate(initialValue: String?, private val builder: ((MediatorLiveData<String>) -> Unit)?) : ReadOnlyProperty<Any, MediatorLiveData<String>> {
    val obj:MediatorLiveData<String> by lazy { MediatorLiveData<String>().apply {
        if(initialValue != null) value = initialValue
        // The builder runs once, after any initial value is set, so it can attach the sources that
        // drive the string.
        builder?.invoke(this)
    } }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MediatorLiveData<String> {
        return obj
    }
}
