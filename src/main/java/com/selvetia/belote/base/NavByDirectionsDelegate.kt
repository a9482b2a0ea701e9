/*
 * Delegated property that supplies an event LiveData of NavDirections. The lazy holder creates it
 * once, so every read through one delegate returns the same stream.
 */
package com.selvetia.belote.base

import androidx.navigation.NavDirections
import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class NavByDirectionsDelegate : ReadOnlyProperty<Any, EventLiveData<NavDirections>> {

    private val lazyValue = lazy { EventLiveData<NavDirections>() }
    override fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<NavDirections> {
        return lazyValue.value
    }
}
