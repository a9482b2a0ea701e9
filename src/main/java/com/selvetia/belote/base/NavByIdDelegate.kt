/*
 * Supplies a lazily created event LiveData of destination ids, returning the same instance on each
 * read of the delegated property.
 */
package com.selvetia.belote.base

import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NavByIdDelegate : ReadOnlyProperty<Any, EventLiveData<Int>> {

    private val lazyValue = lazy { EventLiveData<Int>() }
    override fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<Int> {
        return lazyValue.value
    }


}
