/*
 * Backs a read-only delegated property with one MediatorLiveData<Boolean>, built on first access
 * and shared by every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanMediatorLiveDataDelegate(initialValue: Boolean?, private val builder: ((MediatorLiveData<Boolean>) -> Unit)?) : ReadOnlyProperty<Any, MediatorLiveData<Boolean>> {
    val obj:MediatorLiveData<Boolean> by lazy { MediatorLiveData<Boolean>().apply {
        if(initialValue != null) value = initialValue
        // The builder runs once, after any initial value is set, so it can attach sources to the
        // mediator.
        builder?.invoke(this)
    } }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MediatorLiveData<Boolean> {
        return obj
    }
}
