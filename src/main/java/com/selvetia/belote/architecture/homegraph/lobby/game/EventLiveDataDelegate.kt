/*
 * Creates one EventLiveData the first time the property is read, and returns that same instance on
 * every later read.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventLiveDataDelegate(private val value: Unit?) : ReadOnlyProperty<Any, EventLiveData<Unit>> {
    val obj: EventLiveData<Unit> by lazy {
        // A null value calls the no-argument constructor rather than passing null in.
        value?.let { EventLiveData(it) } ?: EventLiveData()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<Unit> = obj
}
