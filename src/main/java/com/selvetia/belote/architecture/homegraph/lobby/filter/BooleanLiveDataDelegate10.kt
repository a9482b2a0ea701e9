/*
 * Backs a read-only delegated property with one MutableLiveData<Boolean>, created on first access
 * and then returned by every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanLiveDataDelegate10(initialValue: Boolean?) : ReadOnlyProperty<Any, MutableLiveData<Boolean>> {
    /**
     * A null initialValue gives a LiveData that holds no value until one is set.
     */
    val obj:MutableLiveData<Boolean> by lazy { if (initialValue != null) MutableLiveData(initialValue) else MutableLiveData() }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Boolean> {
        return obj
    }
}
