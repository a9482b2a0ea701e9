/*
 * Lazily builds and reuses one MediatorLiveData of Boolean for a read-only property.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MediatorLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MediatorLiveDataDelegate(
    value: Boolean? = null,
    builder: (MediatorLiveData<Boolean>.() -> Unit)? = null,
) : ReadOnlyProperty<Any, MediatorLiveData<Boolean>> {

    private val obj by lazy {
        MediatorLiveData<Boolean>().also {
            // setValue runs before the builder, so the builder sees the starting value; as a
            // LiveData setter it needs the main thread at first access.
            value?.let(it::setValue)
            builder?.invoke(it)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>) = obj
}
