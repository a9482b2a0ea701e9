/*
 * Supplies an alert event LiveData as a delegated property, creating it on first read and
 * returning that same instance on every later read.
 */
package com.selvetia.belote.base

import com.selvetia.belote.data.model.local.Alert
import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class AlertDelegate : ReadOnlyProperty<Any, EventLiveData<Alert>> {

    private val lazyValue = lazy { EventLiveData<Alert>() }
    override operator fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<Alert> {
        return lazyValue.value
    }
}
