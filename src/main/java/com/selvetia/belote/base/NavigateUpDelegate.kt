/*
 * Supplies a lazily created event LiveData of Unit. Only the emission matters, since the payload
 * carries no data.
 */
package com.selvetia.belote.base

import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NavigateUpDelegate : ReadOnlyProperty<Any, EventLiveData<Unit>> {

    private val lazyValue = lazy { EventLiveData<Unit>() }
    override fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<Unit> {
        return lazyValue.value
    }
}
