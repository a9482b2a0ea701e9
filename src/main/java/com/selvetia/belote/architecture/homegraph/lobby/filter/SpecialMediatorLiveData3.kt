/*
 * Property delegate for a MediatorLiveData<IntRange>, built once on first read by
 * SpecialMediatorLiveData3Builder from the seed range and builder.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SpecialMediatorLiveData3(
    value: IntRange?,
    builder: Function1<MediatorLiveData<IntRange>, Unit>?
) :
    ReadOnlyProperty<Any, MediatorLiveData<IntRange>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): MediatorLiveData<IntRange> {
        return obj
    }

    /**
     * With default lazy synchronization, racing first reads still share one mediator.
     */
    private val objDelegate = lazy { SpecialMediatorLiveData3Builder(value, builder).invoke() }
    val obj by objDelegate

}
