/*
 * Supplies an event LiveData that carries a destination id paired with its argument Bundle,
 * created on first read and reused afterwards by the owning property.
 */
package com.selvetia.belote.base

import android.os.Bundle
import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NavByIdBundleDelegate :
    ReadOnlyProperty<Any, EventLiveData<Pair<Int, Bundle>>> {

    private val lazyValue = lazy { EventLiveData<Pair<Int, Bundle>>() }
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): EventLiveData<Pair<Int, Bundle>> {
        return lazyValue.value
    }


}
