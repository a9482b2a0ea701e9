/*
 * Supplies a read-only property backed by one lazily created EventLiveData of Boolean, seeded with
 * the given value when one is passed.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanEventDelegate(
    value: Boolean? = null
) : ReadOnlyProperty<Any, EventLiveData<Boolean>> {

    private val obj by lazy {
        value?.let(::EventLiveData) ?: EventLiveData<Boolean>()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<Boolean> = obj
}
