/*
 * Backs a read-only delegated property with one MutableLiveData<IntRange>, created on first access
 * and returned by every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntRangeLiveDataDelegate(initialValue: IntRange?) : ReadOnlyProperty<Any, MutableLiveData<IntRange>> {
    /**
     * A null initialValue leaves the LiveData empty rather than holding a default range.
     */
    val obj:MutableLiveData<IntRange> by lazy { if (initialValue != null) MutableLiveData(initialValue) else MutableLiveData() }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<IntRange> {
        return obj
    }
}
