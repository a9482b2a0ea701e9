/*
 * Property delegate that builds its MediatorLiveData<String> once, on first read, through
 * SpecialMediatorLiveData5Builder.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SpecialMediatorLiveData5(
    value: String?,
    builder: Function1<MediatorLiveData<String>, Unit>?
) :
    ReadOnlyProperty<Any, MediatorLiveData<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): MediatorLiveData<String> {
        return obj
    }

    /**
     * lazy's default synchronization ensures only one mediator exists even if the first reads
     * race.
     */
    private val objDelegate = lazy { SpecialMediatorLiveData5Builder(value, builder).invoke() }
    val obj by objDelegate

}
